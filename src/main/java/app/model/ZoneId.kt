package app.model

/**
 * The holiday zone of the generated childcare booking input: its parser fills it with the zone's id.
 */
typealias ZoneId = Int
