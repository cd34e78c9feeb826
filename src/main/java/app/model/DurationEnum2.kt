package app.model

/**
 * The duration of the generated parent-ad input: its parser fills it with the duration in hours.
 */
typealias DurationEnum2 = Double
