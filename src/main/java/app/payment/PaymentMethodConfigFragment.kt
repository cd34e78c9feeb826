/*
 * Nullable id, timestamps, an employee-required flag and an untyped list of payment methods for
 * the employee part.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class PaymentMethodConfigFragment(
  val id: Any?,
  val createdAt: DateTime?,
  val updatedAt: DateTime?,
  val employeePaymentMethodRequired: Boolean?,
  val paymentMethodsEligibleForEmployeePart: List<*>?,
) : Fragment.Data
