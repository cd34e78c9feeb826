/*
 * Translates the schema's expense status into the model's ExpenseStatus, name for name.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.ExpenseStatus2
import com.garveno.backendlibrary.models.daldevel.ExpenseStatus

object ExpenseStatusParser {
  fun parse(
    status: ExpenseStatus2,
  ): ExpenseStatus {
    // Any value without its own branch falls back to UNKNOWN.
    return when (status) {
      ExpenseStatus2.DRAFT -> ExpenseStatus.DRAFT
      ExpenseStatus2.PENDING -> ExpenseStatus.PENDING
      ExpenseStatus2.VALIDATED -> ExpenseStatus.VALIDATED
      ExpenseStatus2.DECLINED -> ExpenseStatus.DECLINED
      // The schema spells CANCELED with one L, while the model uses CANCELLED.
      ExpenseStatus2.CANCELED -> ExpenseStatus.CANCELLED
      ExpenseStatus2.STOPPED -> ExpenseStatus.STOPPED
      else -> ExpenseStatus.UNKNOWN
    }
  }
}
