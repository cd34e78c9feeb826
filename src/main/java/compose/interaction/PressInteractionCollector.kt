/*
 * Tracks outstanding presses: each start joins the shared list, and a release or cancel removes
 * the start it refers to.
 */
package compose.interaction

import kotlinx.coroutines.flow.FlowCollector
import V.q0_2

/** Keeps [state] true while [list] holds presses that were neither released nor cancelled. */
internal class PressInteractionCollector(
    private val list: MutableList<Interaction>,
    private val state: q0_2<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun a(interaction: Interaction) {
        if (interaction is PressInteractionStart) {
            list.add(interaction)
        } else if (interaction is PressInteractionRelease) {
            list.remove(interaction.press)
        } else if (interaction is PressInteractionCancel) {
            list.remove(interaction.press)
        }
        // Written after every interaction, including unrelated ones, so the state always mirrors
        // whether the list is empty.
        state.value = list.isNotEmpty()
    }
}
