/*
 * Maps the schema status onto the model status: APPROVED and DECLINED carry over, and null or any
 * other value becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.TransactionStatus2
import com.garveno.backendlibrary.models.daldevel.TransactionStatus

object TransactionStatusParser {
  fun parse(status: TransactionStatus2?): TransactionStatus {
    return when (status) {
      TransactionStatus2.APPROVED -> TransactionStatus.APPROVED
      TransactionStatus2.DECLINED -> TransactionStatus.DECLINED
      else -> TransactionStatus.UNKNOWN
    }
  }
}
