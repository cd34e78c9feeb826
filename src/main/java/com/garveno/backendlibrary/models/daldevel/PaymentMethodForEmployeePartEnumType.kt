/*
 * Declares the three constants SEPA, CARD and UNKNOWN, which toPaymentMethod maps.
 */
package com.garveno.backendlibrary.models.daldevel

enum class PaymentMethodForEmployeePartEnumType { SEPA, CARD, UNKNOWN }
