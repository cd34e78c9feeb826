/*
 * Holds the company data selected for the current account; every top-level field is nullable, and
 * the two nested types each pair a __typename with another fragment's data.
 */
package app.account

import com.apollographql.apollo3.api.Fragment
import app.employee2.EmployeeFragment
import app.payment.PaymentMethodConfigFragment
import app.schema.PaymentProvider2

data class MeCompanyFragment(
    val companyId: String?,
    val companyName: String?,
    val motherCompany: String?,
    val employeeId: Any?,
    val personalNumber: String?,
    val employee: Employee?,
    val logoUrl: Any?,
    val provider: PaymentProvider2?,
    val paymentMethodConfig: PaymentMethodConfig?,
    val companyPublicId: String?,
) : Fragment.Data {
  /**
   * Both fields here are non-null, so the adapter for this type needs __typename to be present.
   */
  data class Employee(
    val __typename: String,
    val employeeFragment: EmployeeFragment,
  )

  data class PaymentMethodConfig(
    val __typename: String,
    val paymentMethodConfigFragment: PaymentMethodConfigFragment,
  )
}
