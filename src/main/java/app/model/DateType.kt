package app.model

abstract class DateType {
  companion object DateTypeCompanion {
    /**
     * Date maps to org.joda.time.DateTime, the same class DateTime uses.
     */
    val date = com.apollographql.apollo3.api.CustomScalarType("Date", "org.joda.time.DateTime")
  }
}
