/*
 * Maps the import-proof mutation result to an ExpenseProofImport; id becomes an empty string when
 * absent, while url stays null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense4.ImportExpenseProofMutation
import com.garveno.backendlibrary.models.daldevel.ExpenseProofImport

object ExpenseProofImportParser {
  fun parse(
    expense: ImportExpenseProofMutation.ImportExpenseProof?,
  ): ExpenseProofImport {
    // The safe cast leaves uploadFields null when the value is not a HashMap.
    return ExpenseProofImport(
      expense?.id?.toString() ?: "",
      expense?.url?.toString(),
      expense?.uploadFields as? HashMap<String, String>,
    )
  }
}
