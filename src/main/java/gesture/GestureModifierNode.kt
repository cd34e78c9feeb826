/*
 * Abstract base node that holds a condition lambda and a pointerActive flag and hands G0 and p0 to
 * a delegate whose lambda invokes PointerLoopCoroutine with this node, which reads both. e1 is the
 * only writer of pointerActive.
 */
package gesture

import B.n_2
import F0.b0_2
import F0.j_2
import m0.b_2
import m0.l_2
import z0.P_2
import z0.S_2
import z0.p_2

internal abstract class GestureModifierNode(
    var condition: () -> Boolean,
) : j_2(), b0_2, b_2 {
    var pointerActive: Boolean = false
        private set

    // Pointer input goes to a suspending node that runs the gesture loop once per gesture.
    private val delegate = h2(
        P_2.a {
            n_2.c(this) {
                PointerLoopCoroutine(this@GestureModifierNode).invoke(this)
            }
        }
    )

    override fun G0(
        pointerEvent: z0.n_2,
        pass: p_2,
        bounds: Long
    ) {
        (delegate as S_2).G0(
            pointerEvent,
            pass,
            bounds
        )
    }

    override fun e1(focusState: l_2) {
        pointerActive = focusState.b()
    }

    override fun p0() {
        (delegate as S_2).p0()
    }
}
