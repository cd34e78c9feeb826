/*
 * Converts wallet orders from a GraphQL query result into EmployeeWalletOrder models, accepting a
 * null list and null entries.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.wallet3.EmployeeWalletOrdersQuery.EmployeeWalletOrder2
import com.garveno.backendlibrary.models.gqlparser.MoneyParser
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder

object EmployeeWalletOrderParser {

    /**
     * Null entries still become models with null fields. toSet drops orders that are equal by
     * EmployeeWalletOrder.equals and keeps the first occurrences in order, so [A, B, A] gives [A,
     * B]. A null list gives an empty list.
     */
    fun parseList(employeeWalletOrders: List<EmployeeWalletOrder2?>?): List<EmployeeWalletOrder> =
        employeeWalletOrders?.map {
            parse(it)
        }?.toList()?.toSet()?.toList().orEmpty()

    /**
     * Money and benefit fragments go to their parsers even when null.
     */
    fun parse(employeeWalletOrder: EmployeeWalletOrder2?) = EmployeeWalletOrder(
        MoneyParser.parse(employeeWalletOrder?.unitValue?.moneyFragment),
        employeeWalletOrder?.unitNumber,
        MoneyParser.parse(employeeWalletOrder?.total?.moneyFragment),
        employeeWalletOrder?.creditedAt,
        BenefitShortParser.parse(employeeWalletOrder?.benefit?.benefitShortFragment),
        employeeWalletOrder?.expirationDate
    )
}
