/*
 * Holds one limit-type balance as EmployeeLimitBalanceFragmentAdapter parses it. Every field
 * except __typename and employeeBalanceInterfaceFragment is nullable and stays null when the
 * response leaves it out. Each nested class pairs a typename with a fragment read from the same
 * JSON object.
 */
package app.employee.balance

import app.money.MoneyFragment
import app.schema.FundingInterval2
import org.joda.time.DateTime

data class EmployeeLimitBalanceFragment(
        val __typename: String,
        val maxFundedAmount: MaxFundedAmount?,
        val fundingInterval: FundingInterval2?,
        val prorated: Boolean?,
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
     * MaxFundedAmountAdapter fills moneyFragment from the same JSON object that supplied this
     * typename.
     */
    data class MaxFundedAmount(
            val __typename: String,
            val moneyFragment: MoneyFragment
    )

    data class FullMaxFundedAmount(
            val __typename: String,
            val moneyFragment: MoneyFragment
    )

    data class UpcomingChanges(
            val __typename: String,
            val balanceChangeFragment: BalanceChangeFragment
    )
}
