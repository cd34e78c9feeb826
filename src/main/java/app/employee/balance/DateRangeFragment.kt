package app.employee.balance

import org.joda.time.DateTime

/**
 * A time window between a start and an end date
 */
@Suppress("NAME_SHADOWING")
data class DateRangeFragment(
  val fromDate: DateTime?,
  val toDate: DateTime?
) : com.apollographql.apollo3.api.Fragment.Data
