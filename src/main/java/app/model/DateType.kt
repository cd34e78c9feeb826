package app.model

abstract class DateType {
  companion object DateTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * Date maps to org.joda.time.DateTime, the same class DateTime uses.
     */
    val date = com.apollographql.apollo3.api.CustomScalarType("Date", "org.joda.time.DateTime")
  }
}
