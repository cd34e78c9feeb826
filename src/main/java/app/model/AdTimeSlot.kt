/*
 * Holds one reserved day with its start and end Joda DateTimes.
 */
package app.model

import org.joda.time.DateTime

public data class AdTimeSlot(
  public val reservationDate: Day,
  public val startHour: DateTime,
  public val endHour: DateTime,
)
