/*
 * Holds an employee's allowance balance as decoded from a response. It contains mostly nullable
 * scalars and dates, plus three nested objects that each pair a __typename with a reused fragment.
 * It also holds a non-null employeeBalanceInterfaceFragment, which is read from the same JSON
 * object as the other fields.
 */
package app.employee.balance

import app.schema.FundingInterval2
import org.joda.time.DateTime

/**
 * Balance of an allowance provided to an employee
 */
@Suppress("NAME_SHADOWING")
data class EmployeeAllowanceBalanceFragment(
  val __typename: String,
  val companyParticipation: Float?,
  val maxFundedAmount: MaxFundedAmount?,
  val fundingInterval: FundingInterval2?,
  val prorated: Boolean?,
  val cumulative: Boolean?,
  val fullMaxFundedAmount: FullMaxFundedAmount?,
  val startDate: DateTime?,
  val endDate: DateTime?,
  val lastFundingDate: DateTime?,
  val nextFundingDate: DateTime?,
  val resetDate: DateTime?,
  val started: Boolean?,
  val upcomingChanges: UpcomingChanges?,
  val employeeBalanceInterfaceFragment: EmployeeBalanceInterfaceFragment
) : com.apollographql.apollo3.api.Fragment.Data {
  /**
   * Wrapper for the maxFundedAmount object; its amount data lives in moneyFragment rather than in
   * fields of its own.
   */
  @Suppress("NAME_SHADOWING")
  data class MaxFundedAmount(
    val __typename: String,
    val moneyFragment: app.money.MoneyFragment
  )
  
  @Suppress("NAME_SHADOWING")
  data class FullMaxFundedAmount(
    val __typename: String,
    val moneyFragment: app.money.MoneyFragment
  )
  
  @Suppress("NAME_SHADOWING")
  data class UpcomingChanges(
    val __typename: String,
    val balanceChangeFragment: app.employee.balance.BalanceChangeFragment
  )
}
