/*
 * Declares the schema's custom scalar Time, mapped by class name to Joda-Time's DateTime.
 */
package app.model

abstract class TimeTypes {
    companion object TimeTypesCompanion {
        val time = com.apollographql.apollo3.api.CustomScalarType("Time", "org.joda.time.DateTime")
    }
}
