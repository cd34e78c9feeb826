/*
 * Maps the schema debt type onto a nullable model DebtType.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.DebtType2

import com.garveno.backendlibrary.models.daldevel.DebtType

object DebtTypeParser {

  /**
   * Unlike the enum parsers that fall back to UNKNOWN, UNKNOWN__ and null input both give null
   * here, so callers must handle an absent debt type.
   */
  fun parse(status: DebtType2?): DebtType? =
    when (status) {
      DebtType2.OVERPAYOUT -> DebtType.OVERPAYOUT
      DebtType2.PAYOUT_DEBT -> DebtType.PAYOUT_DEBT
      DebtType2.TRANSACTION_DEBT -> DebtType.TRANSACTION_DEBT
      DebtType2.UNKNOWN__ -> null
      null -> null
    }
}
