/*
 * Copies fromDate and toDate of a non-null DateRangeFragment into the model DateRange unchanged.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.DateRangeFragment

import com.garveno.backendlibrary.models.daldevel.DateRange

object DateRangeParser {

  fun parse(dateRangeFragment: DateRangeFragment): DateRange = DateRange(
    fromDate = dateRangeFragment.fromDate,
    toDate = dateRangeFragment.toDate
  )
}
