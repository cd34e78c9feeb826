package app.model

abstract class DateTimeType {
  companion object DateTimeTypeCompanion {
    /**
     * Shares the Joda class with Date, as the DateTime input fields do.
     */
    val dateTime = F3.x_2("DateTime", "org.joda.time.DateTime")
  }
}
