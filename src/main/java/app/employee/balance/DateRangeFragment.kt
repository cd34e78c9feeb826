package app.employee.balance

import org.joda.time.DateTime

/**
 * A time window between a start and an end date
 */
@Suppress("NAME_SHADOWING")
data class DateRangeFragment(
  val fromDate: DateTime?,
  val toDate: DateTime?
) : F3.C_2.a_2
