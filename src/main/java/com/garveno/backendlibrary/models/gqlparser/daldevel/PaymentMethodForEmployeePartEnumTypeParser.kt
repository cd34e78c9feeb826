/*
 * Maps the generated employee payment method enum into PaymentMethodForEmployeePartEnumType: CARD
 * and SEPA keep their names, while null or any other value, including constants added to the
 * schema later, becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.EmployeePaymentMethod

import com.garveno.backendlibrary.models.daldevel.PaymentMethodForEmployeePartEnumType

object PaymentMethodForEmployeePartEnumTypeParser {
    fun parse(type: EmployeePaymentMethod?): PaymentMethodForEmployeePartEnumType {
        return when (type) {
            EmployeePaymentMethod.CARD -> PaymentMethodForEmployeePartEnumType.CARD
            EmployeePaymentMethod.SEPA -> PaymentMethodForEmployeePartEnumType.SEPA
            else -> PaymentMethodForEmployeePartEnumType.UNKNOWN
        }
    }
}
