package app.model

abstract class DateType {
  companion object DateTypeCompanion {
    /**
     * Date maps to org.joda.time.DateTime, the same class DateTime uses.
     */
    val date = F3.x_2("Date", "org.joda.time.DateTime")
  }
}
