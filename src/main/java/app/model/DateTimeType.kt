package app.model

abstract class DateTimeType {
  companion object DateTimeTypeCompanion {
    /**
     * Shares the Joda class with Date, as the DateTime input fields do.
     */
    val dateTime = com.apollographql.apollo3.api.CustomScalarType("DateTime", "org.joda.time.DateTime")
  }
}
