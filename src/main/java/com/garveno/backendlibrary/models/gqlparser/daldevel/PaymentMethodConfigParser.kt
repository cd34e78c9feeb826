/*
 * Maps a payment method config fragment into PaymentMethodConfig, copying timestamps and the
 * required flag and turning id into a string. The eligible methods list is converted element by
 * element and stays null if absent.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.payment.PaymentMethodConfigFragment
import app.schema.EmployeePaymentMethod

import com.garveno.backendlibrary.models.daldevel.PaymentMethodConfig

object PaymentMethodConfigParser {
    fun parse(paymentMethodConfigFragment: PaymentMethodConfigFragment) = PaymentMethodConfig(
        id = paymentMethodConfigFragment.id?.toString(),
        createdAt = paymentMethodConfigFragment.createdAt,
        updatedAt = paymentMethodConfigFragment.updatedAt,
        employeePaymentMethodRequired = paymentMethodConfigFragment.employeePaymentMethodRequired,
        paymentMethodsEligibleForEmployeePart = paymentMethodConfigFragment.paymentMethodsEligibleForEmployeePart?.map {
            // Each element is cast to EmployeePaymentMethod? before parsing, so a null element
            // becomes UNKNOWN.
            PaymentMethodForEmployeePartEnumTypeParser.parse(it as EmployeePaymentMethod?)
        }
    )
}
