/*
 * Creates a Boolean state starting at false and shares that same object with a
 * FocusInteractionCollector inside a suspend block, so the collector's writes show in the returned
 * value. Each is created when composer.g() returns V.l_2.a.a().
 */
package compose.interaction

import kotlinx.coroutines.CoroutineScope
import V.O_2
import V.o1_2
import V.q0_2
import V.z1_2
import kotlin.coroutines.Continuation

/** Produces a state that is true while [interactionSource] holds a focus interaction that has not ended. */
fun collectIsFocusedAsState(interactionSource: InteractionSource, composer: V.l_2, changed: Int): z1_2<Boolean> {
    if (V.o_2.H()) {
        V.o_2.Q(-1805515472, changed, -1, "androidx.compose.foundation.interaction.collectIsFocusedAsState (FocusInteraction.kt:64)")
    }

    var remembered = composer.g()
    if (remembered == V.l_2.a.a()) {
        remembered = o1_2.j(false, null, 2, null)
        composer.J(remembered)
    }

    val isFocused = remembered as q0_2<Boolean>
    val sourceChanged = changed and 0xe
    // Works on bits 1–3 of changed: changed = 4 makes invalid true without calling composer.R,
    // changed = 2 gives 2 xor 6 = 4 and stays false, changed = 0 gives 6 > 4 and leaves the result
    // to composer.R.
    val invalid = (sourceChanged xor 6) > 4 && composer.R(interactionSource) || (changed and 6) == 4
    var effect = composer.g()
    if (invalid || effect == V.l_2.a.a()) {
        val collect: suspend CoroutineScope.() -> Unit = {
            val interactions = ArrayList<Interaction>()
            interactionSource.interactions.b(FocusInteractionCollector(interactions, isFocused))
        }
        effect = collect
        composer.J(effect)
    }

    O_2.f(interactionSource, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>, composer, sourceChanged)
    if (V.o_2.H()) {
        V.o_2.P()
    }

    return isFocused
}
