/*
 * Creates a Boolean state starting at false, stored through composer.J, and a suspend block that
 * gives a HoverInteractionCollector that same state object, so hover changes it records become
 * visible in the returned value.
 */
package compose.interaction

import kotlinx.coroutines.CoroutineScope
import V.O_2
import V.o1_2
import V.q0_2
import V.z1_2
import kotlin.coroutines.Continuation

/** Produces a state that is true while [interactionSource] holds a hover interaction that has not exited. */
fun collectIsHoveredAsState(interactionSource: InteractionSource, composer: V.l_2, changed: Int): z1_2<Boolean> {
    if (V.o_2.H()) {
        V.o_2.Q(1206586544, changed, -1, "androidx.compose.foundation.interaction.collectIsHoveredAsState (HoverInteraction.kt:64)")
    }
    var remembered = composer.g()
    if (remembered == V.l_2.a.a()) {
        remembered = o1_2.j(false, null, 2, null)
        composer.J(remembered)
    }
    val isHovered = remembered as q0_2<Boolean>
    val sourceChanged = changed and 0xe
    // Example: changed = 8 keeps 8, and 8 xor 6 = 14 > 4, so composer.R decides; changed = 6 gives
    // 0 and the second test fails too (6 and 6 = 6), so the block is only made when the slot reads
    // V.l_2.a.a().
    val invalid = (sourceChanged xor 6) > 4 && composer.R(interactionSource) || (changed and 6) == 4
    var effect = composer.g()
    if (invalid || effect == V.l_2.a.a()) {
        val collect: suspend CoroutineScope.() -> Unit = {
            val interactions = ArrayList<Interaction>()
            interactionSource.interactions.b(HoverInteractionCollector(interactions, isHovered))
        }
        effect = collect
        composer.J(effect)
    }
    O_2.f(interactionSource, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>, composer, sourceChanged)

    if (V.o_2.H()) {
        V.o_2.P()
    }

    return isHovered
}
