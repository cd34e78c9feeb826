/*
 * Holds one employee balance with every field nullable. The nested balance pairs its __typename
 * with the BalanceValueFragment read from that same object.
 */
package app.employee.balance

import app.schema.BalanceTypeEnum
import com.apollographql.apollo3.api.Fragment

data class EmployeeBalanceInterfaceFragment(
  val balanceId: Any?,
  val benefitId: Any?,
  val name: String?,
  val slug: String?,
  val balanceType: BalanceTypeEnum?,
  val includeTags: List<String>?,
  val excludeTags: List<String>?,
  val balance: Balance?
) : Fragment.Data {
  data class Balance(
    val __typename: String,
    val balanceValueFragment: BalanceValueFragment
  )
}
