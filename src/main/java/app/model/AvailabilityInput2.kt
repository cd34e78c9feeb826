package app.model

/**
 * Both fields are required, with no defaults and no absent state.
 */
data class AvailabilityInput2(
    val dayId: Day2,
    val timeId: TimeId
) {
    // Printed under the schema's input type name
    override fun toString(): String = "AvailabilityInput(dayId=$dayId, timeId=$timeId)"
}
