/*
 * Maps the schema charge status onto the model ChargeStatus, keeping FAILED, PROCESSING, SUCCEEDED
 * and WAIVED by name.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.ChargeStatus2

import com.garveno.backendlibrary.models.daldevel.ChargeStatus

object ChargeStatusParser {

  /**
   * Missing or unlisted statuses become UNKNOWN rather than an error.
   */
  fun parse(status: ChargeStatus2?): ChargeStatus =
      when (status) {
        ChargeStatus2.FAILED -> ChargeStatus.FAILED
        ChargeStatus2.PROCESSING -> ChargeStatus.PROCESSING
        ChargeStatus2.SUCCEEDED -> ChargeStatus.SUCCEEDED
        ChargeStatus2.WAIVED -> ChargeStatus.WAIVED
        else -> ChargeStatus.UNKNOWN
      }
}
