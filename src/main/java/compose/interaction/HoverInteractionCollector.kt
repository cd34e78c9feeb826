package compose.interaction

import kotlinx.coroutines.flow.FlowCollector
import V.q0_2

/** Keeps [state] true while [list] holds hover interactions that have not exited. */
internal class HoverInteractionCollector(
    private val list: MutableList<Interaction>,
    private val state: q0_2<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun a(interaction: Interaction) {
        // An exit drops its matching enter. The state stays true while any enter remains
        // unmatched.
        if (interaction is HoverInteractionStart) list.add(interaction) else if (interaction is HoverInteractionExit) list.remove(interaction.enter)
        state.value = list.isNotEmpty()
    }
}
