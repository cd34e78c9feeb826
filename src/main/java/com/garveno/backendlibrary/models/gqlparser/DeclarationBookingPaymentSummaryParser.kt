/*
 * Builds a DeclarationBookingPaymentSummary whose amounts and payments all come from the Money and
 * Payment parsers' null cases; the summary argument is not read, so the result does not depend on
 * it.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.money.Money2
import com.garveno.backendlibrary.models.DeclarationBookingPaymentSummary
import fragments.EmployeeBalanceInterfaceFragmentAdapter

object DeclarationBookingPaymentSummaryParser {
    fun parse(summary: EmployeeBalanceInterfaceFragmentAdapter.Summary?): DeclarationBookingPaymentSummary {
        return DeclarationBookingPaymentSummary(
            offeredAmount = MoneyParser.parse(null as Money2?),
            paymentAmount = MoneyParser.parse(null as Money2?),
            payments = PaymentParser.parse(null as List<Nothing>?)
        )
    }
}
