package app.model

import org.joda.time.DateTime

/**
 * The timestamp scalar of the generated ad inputs: the parsers fill it with Joda DateTime values.
 */
typealias TimestampScalar = DateTime
