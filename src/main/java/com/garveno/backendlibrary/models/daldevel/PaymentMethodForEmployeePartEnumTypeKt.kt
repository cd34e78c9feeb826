/*
 * Maps each PaymentMethodForEmployeePartEnumType constant to the PaymentMethodType of the same
 * name; the exhaustive when makes any new constant a compile error here.
 */
@file:JvmName("PaymentMethodForEmployeePartEnumTypeKt")

package com.garveno.backendlibrary.models.daldevel

inline fun PaymentMethodForEmployeePartEnumType.toPaymentMethod(): PaymentMethodType = when (this) {
  PaymentMethodForEmployeePartEnumType.SEPA -> PaymentMethodType.SEPA
  PaymentMethodForEmployeePartEnumType.CARD -> PaymentMethodType.CARD
  PaymentMethodForEmployeePartEnumType.UNKNOWN -> PaymentMethodType.UNKNOWN
}
