/*
 * Converts GraphQL payments into Payment models through the booking, money, time-entry and service
 * sub-parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.money.Money2
import app.model.ServiceType
import fragments.GraphqlPayment
import com.garveno.backendlibrary.models.Payment

object PaymentParser {

    /**
     * A null list gives an empty list; otherwise one Payment per element, in order.
     */
    fun parse(payments: List<GraphqlPayment>?) = payments?.map { parse(it) }?.toList() ?: emptyList()

    fun parse(payment: GraphqlPayment?) = Payment(
        id = null,
        type = BookingPaymentTypeParser.parse(null),
        status = BookingPaymentStatusParser.parse(null),
        paymentDate = null,
        openDate = null,
        dueDate = null,
        cost = MoneyParser.parse(null as Money2?),
        paidByPromoCodeAmount = MoneyParser.parse(null as Money2?),
        timeEntries = BookingTimeEntryParser.parse(null as List<Nothing>?),
        service = ServiceParser.parse(null as ServiceType?)
    )
}
