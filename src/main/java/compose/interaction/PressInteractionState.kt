/*
 * Creates a false Boolean state and a suspend block that feeds interactionSource's interactions to
 * a PressInteractionCollector writing that same state, then passes the block to O_2.f keyed on
 * interactionSource.
 */
package compose.interaction

import kotlinx.coroutines.CoroutineScope
import V.O_2
import V.o1_2
import V.q0_2
import V.z1_2
import kotlin.coroutines.Continuation

/** Produces a state that is true while [interactionSource] holds a press that was neither released nor cancelled. */
fun collectIsPressedAsState(interactionSource: InteractionSource, composer: V.l_2, changed: Int): z1_2<Boolean> {
    var var4: Any?
    var var5: Boolean

    if (V.o_2.H()) {
        V.o_2.Q(-1692965168, changed, -1, "androidx.compose.foundation.interaction.collectIsPressedAsState (PressInteraction.kt:83)")
    }

    var4 = composer.g()
    // Read once and reused for both sentinel comparisons below.
    val var6 = V.l_2.a.a()
    if (var4 == var6) {
        var4 = o1_2.j(false, null, 2, null)
        composer.J(var4)
    }

    val var7 = var4 as q0_2<Boolean>
    val var12 = changed and 0xe
    // For example changed = 12 keeps 12, 12 xor 6 = 10 > 4, so composer.R decides; changed = 4
    // fails the first test but 4 and 6 = 4 forces a fresh block.
    if ((var12 xor 6) > 4 && composer.R(interactionSource) || (changed and 6) == 4) {
        var5 = true
    } else {
        var5 = false
    }

    var4 = composer.g()
    // A fresh pressedInteractions list is created each time the block runs, so no earlier presses
    // carry over.
    if (var5 || var4 == var6) {
        val collect: suspend CoroutineScope.() -> Unit = {
            val pressedInteractions = ArrayList<Interaction>()
            interactionSource.interactions.b(PressInteractionCollector(pressedInteractions, var7))
        }
        var4 = collect
        composer.J(var4)
    }

    O_2.f(interactionSource, var4 as Function2<CoroutineScope, Continuation<Unit>, Any?>, composer, var12)
    if (V.o_2.H()) {
        V.o_2.P()
    }

    return var7
}
