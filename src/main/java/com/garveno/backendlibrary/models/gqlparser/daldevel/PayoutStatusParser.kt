/*
 * Maps the schema payout status to the model's PayoutStatus. SENT and PENDING keep their names,
 * and null or any other value becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.PayoutStatus2
import com.garveno.backendlibrary.models.daldevel.PayoutStatus

object PayoutStatusParser {

    fun parse(type: PayoutStatus2?): PayoutStatus {
        return when (type) {
            PayoutStatus2.SENT -> PayoutStatus.SENT
            PayoutStatus2.PENDING -> PayoutStatus.PENDING
            else -> PayoutStatus.UNKNOWN
        }
    }
}
