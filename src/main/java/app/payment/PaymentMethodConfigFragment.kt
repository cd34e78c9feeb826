package app.payment

import F3.C_2
import org.joda.time.DateTime

/**
 * All fields are nullable, and the list's element type is left unchecked.
 */
data class PaymentMethodConfigFragment(
  val id: Any?,
  val createdAt: DateTime?,
  val updatedAt: DateTime?,
  val employeePaymentMethodRequired: Boolean?,
  val paymentMethodsEligibleForEmployeePart: List<*>?,
) : C_2.a_2
