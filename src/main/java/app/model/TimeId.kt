package app.model

/**
 * The time-slot enum under the name the generated availability input uses.
 */
typealias TimeId = TimeSlot2
