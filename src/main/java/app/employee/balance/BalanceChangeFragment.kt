/*
 * Holds the four optional balance-change fields that AccountEditObservable reads and writes; each
 * one is null when its key is missing or null in the response.
 */
package app.employee.balance

import app.schema.FundingInterval2 as FundingInterval
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class BalanceChangeFragment(
  val startDate: DateTime?,
  val maxFundedAmount: MaxFundedAmount?,
  val fundingInterval: FundingInterval?,
  val companyParticipation: Float?,
) : Fragment.Data {
  data class MaxFundedAmount(
    val __typename: String,
    val moneyFragment: app.money.MoneyFragment,
  )
}
