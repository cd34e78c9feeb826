/*
 * Acts as a modifier node taking part in drag and drop sessions. At session start,
 * startDragSession lets each node reached by the traversal create its own drop target through
 * targetFactory. Later events go either to that target or to a child node cached in activeChild,
 * the last node found under the event position. Y keeps activeChild current, calling f_2.b on a
 * node being entered and p1 on the one being left. k0 and S1 clear both references, and
 * startDragSession relies on dropTarget being null again when the next session starts.
 */
package compose.draganddrop

import F0.h_2
import F0.i0_2
import F0.j0_2
import F0.k0_2
import androidx.compose.ui.Modifier
import compose.draganddrop.b_2
import compose.draganddrop.d_2
import compose.draganddrop.f_2
import compose.draganddrop.g_2
import compose.draganddrop.i_2

// Define a custom modifier node.
class DragAndDropTargetNode(
    private val targetFactory: (b_2) -> g_2?,
) : Modifier.Node(), j0_2, d_2 {

    /**
     * The descendant node that the last Y call found under the event position, or null when the
     * event was over none.
     */
    private var activeChild: d_2? = null
    /**
     * This node's own target from targetFactory; null before startDragSession or when the factory
     * returned null.
     */
    private var dropTarget: g_2? = null

    /**
     * The event goes to this node's own target if there is one, otherwise to activeChild; with
     * neither it goes nowhere.
     */
    override fun W(dragEvent: b_2) {
        dropTarget?.apply {
            W(dragEvent)
        } ?: activeChild?.apply { W(dragEvent) }
    }

    /**
     * Asks activeChild when one is cached, otherwise this node's target, and answers false when
     * neither exists.
     */
    override fun B1(startEvent: b_2): Boolean {

        return if (activeChild == null) {
            dropTarget?.B1(startEvent) ?: false
        } else {
            activeChild!!.B1(startEvent)
        }
    }

    override fun H0(dragAndDropEvent: b_2) {
        dropTarget?.apply {
            H0(dragAndDropEvent)
        } ?: activeChild?.H0(dragAndDropEvent)
    }

    /**
     * Unlike W and H0, this reaches both this node's target and activeChild, then forgets the
     * child so the next Y treats it as newly entered.
     */
    override fun p1(dragAndDropEvent: b_2) {
        dropTarget?.apply {
            p1(dragAndDropEvent)
        }
        activeChild?.p1(dragAndDropEvent)
        activeChild = null
    }

    /**
     * For each node that f_2.c passes to the callback and for which S0().O1() holds, the event is
     * handed to that node's target and both references are cleared; other subtrees are skipped.
     */
    override fun k0(dragAndDropEvent: b_2) {
        f_2.c(
            this@DragAndDropTargetNode
        ) { node ->
            if (node.S0().O1()) {
                node.dropTarget?.k0(dragAndDropEvent)
                node.dropTarget = null
                node.activeChild = null
                i0_2.ContinueTraversal
            } else  {
                i0_2.SkipSubtreeAndContinueTraversal
            }
        }

    }

    override fun Y(dragAndDropEvent: b_2) {
        val startedInChild = activeChild
        // The cached child is kept while f_2.a still holds for it at the event's i_2.a value; only
        // otherwise is a new node searched for.
        val draggableLocation =
            if (activeChild != null && f_2.a(
                    activeChild!!,
                    i_2.a(dragAndDropEvent),
                )
            ) {
                activeChild
            } else if (S0().O1()) {
                var startTarget : d_2? = null
                // The search stops at the first node that the manager's b accepts and for which
                // f_2.a holds, so later matches are never considered.
                k0_2.f(
                    this
                ) {
                    val dropTarget = it as DragAndDropTargetNode
                    val containingDropTarget = h_2.n(this).getDragAndDropManager()
                        .b(dropTarget)
                    if (containingDropTarget && f_2.a(
                            dropTarget,
                            i_2.a(dragAndDropEvent),
                        )
                    ) {
                        startTarget = dropTarget
                        return@f i0_2.CancelTraversal
                    }
                    return@f i0_2.ContinueTraversal
                }

                startTarget
            } else {
                null
            }


        // Example: with no cached child and node X now found, X gets f_2.b and this node's own
        // target gets p1.
        if (draggableLocation != null && null == startedInChild) {
             f_2.b(
                 draggableLocation,
                 dragAndDropEvent
             )
            dropTarget?.p1(dragAndDropEvent)
        } else if ((draggableLocation == null) && null != startedInChild) {
            dropTarget?.apply {
                f_2.b(
                    this,
                    dragAndDropEvent
                )

            }
            startedInChild.p1(dragAndDropEvent)


        } else if (draggableLocation != startedInChild) {
            draggableLocation?.apply {
                f_2.b(
                    draggableLocation,
                    dragAndDropEvent
                )

            }
            startedInChild?.p1(dragAndDropEvent)


        } else {
            draggableLocation?.apply {
                draggableLocation.Y(dragAndDropEvent)
            } ?: dropTarget?.Y(dragAndDropEvent)
        }

        // cache our location for later.
        activeChild = draggableLocation
    }

    /**
     * Returns true if at least one attached node in the subtree created a drop target.
     */
    fun startDragSession(
        dragAndDropEvent: b_2
    ): Boolean {
        // The result is ORed over every visited node, so one target anywhere in the subtree makes
        // it true, and the traversal always continues.
        var result = false
        f_2.c(
            this@DragAndDropTargetNode
        ) {
            if (it.O1()) {
                // A node must not hold a drop target when a session starts.
                if (it.dropTarget != null) {
                    C0.a_2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                // A null from targetFactory leaves the node without a target, and the node is then
                // not passed to the manager's a.
                it.dropTarget = it.targetFactory.invoke(dragAndDropEvent)
                if (it.dropTarget != null) {
                    h_2.n(this).getDragAndDropManager()
                        .a(it)

                }
                result = result || it.dropTarget != null
                i0_2.ContinueTraversal
            } else  {
                i0_2.SkipSubtreeAndContinueTraversal
            }
        }

        return result
    }

    private val uninitialized: Any = Uninitialized
    /**
     * Returns a private singleton object, the same one for every instance.
     */
    override fun L(): Any = uninitialized

    /**
     * Clears both references, which leaves dropTarget null as startDragSession requires.
     */
    override fun S1() {
        dropTarget = null
        activeChild = null
    }

    companion object {
        private object Uninitialized
    }


}
