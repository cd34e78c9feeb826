/*
 * Copies a proof's id, as a string, and its original filename into an ExpenseProof.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense.adapters.ExpenseFragment
import com.garveno.backendlibrary.models.daldevel.ExpenseProof

object ExpenseProofParser {
  fun parse(proof: ExpenseFragment.Proof): ExpenseProof {
    return ExpenseProof(proof.id.toString(), proof.originalFilename)
  }
}
