package app.model

import org.joda.time.DateTime

/**
 * The start time of the generated pet-care booking input: its parser fills it with a Joda DateTime.
 */
typealias TimeEnum2 = DateTime
