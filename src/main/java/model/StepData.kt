package model

/**
 * One step of the vertical stepper: its title, its description (empty hides it) and whether the
 * step is already completed.
 */
data class StepData(
    val title: String,
    val description: String,
    val completed: Boolean
)
