/*
 * Converts the schema's nullable ExpenseClosedBy to the model's ExpenseClosedByEnumType, matching
 * MANUAL and SYSTEM by name; null or any other value gives null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.ExpenseClosedBy
import com.garveno.backendlibrary.models.daldevel.ExpenseClosedByEnumType

object ExpenseClosedByEnumTypeParser {
  fun parse(status: ExpenseClosedBy?): ExpenseClosedByEnumType? {
    return when (status) {
      ExpenseClosedBy.MANUAL -> ExpenseClosedByEnumType.MANUAL
      ExpenseClosedBy.SYSTEM -> ExpenseClosedByEnumType.SYSTEM
      else -> null
    }
  }
}
