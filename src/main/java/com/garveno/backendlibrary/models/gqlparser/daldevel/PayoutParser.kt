/*
 * Builds a Payout model from a nullable PayoutFragment by handing each nested part to its own
 * parser. A null payout or a missing nested field reaches those parsers as null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.PayoutFragment
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.Payout

object PayoutParser {
    fun parse(payout: PayoutFragment?): Payout {
        return Payout(
            amount = MoneyParser.parse(payout?.amount?.moneyFragment),
            sentAt = payout?.sentAt,
            status = PayoutStatusParser.parse(payout?.status),
            paymentMethod = PaymentMethodSEPAParser.parse(payout?.paymentMethod?.paymentMethodSEPAFragment),
        )
    }
}
