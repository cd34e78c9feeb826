package compose.interaction

import kotlinx.coroutines.flow.FlowCollector
import V.q0_2

/** Keeps [state] true while [list] holds focus interactions that have not ended. */
internal class FocusInteractionCollector(
    private val list: MutableList<Interaction>,
    private val state: q0_2<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun a(interaction: Interaction) {
        if (interaction is FocusInteractionStart) {
            list.add(interaction)
        } else if (interaction is FocusInteractionEnd) {
            // An end removes the start it refers to. An end with no recorded start leaves the list
            // unchanged.
            list.remove(interaction.focus)
        }
        state.value = list.isNotEmpty()
    }
}
