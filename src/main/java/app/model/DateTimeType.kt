package app.model

abstract class DateTimeType {
  companion object DateTimeTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    @JvmField val INSTANCE = this
    /**
     * Shares the Joda class with Date, as the DateTime input fields do.
     */
    val dateTime = com.apollographql.apollo3.api.CustomScalarType("DateTime", "org.joda.time.DateTime")
  }
}
