/*
 * Holds a transaction's data for a GraphQL fragment as a Kotlin data class, with nested classes
 * for its object-valued fields. Most nested classes pair an object's __typename with a fragment
 * built from the same JSON object. That is the shape the two-pass adapters such as
 * AmountFragmentAdapter produce.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragment
import app.money.MoneyFragment
import app.schema.RefusalCode2
import app.schema.TransactionStatus2
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * Every property is nullable, and the lists may be null or hold null entries, so callers must
 * handle missing data at each level.
 */
data class TransactionFragment(
        val id: Any?,
        val amount: Amount?,
        val balanceId: Any?,
        val date: DateTime?,
        val companySplit: CompanySplit?,
        val userSplit: UserSplit?,
        val merchantName: String?,
        val charges: List<Charge2?>?,
        val refunds: List<Refund2?>?,
        val status: TransactionStatus2?,
        val refusalCode: RefusalCode2?,
        val captured: Boolean?,
        val benefit: Benefit?,
        val expense: Expense2?,
        val isPending: Boolean?,
        val benefitId: Any?,
        val applicableBalances: List<Any?>?
) : Fragment.Data {
    data class Amount(
            val __typename: String,
            val moneyFragment: MoneyFragment
    )

    data class CompanySplit(
            val __typename: String,
            val moneyFragment: MoneyFragment
    )

    data class UserSplit(
            val __typename: String,
            val moneyFragment: MoneyFragment
    )

    data class Benefit(
            val __typename: String,
            val benefitShortFragment: BenefitShortFragment
    )

    data class Charge2(
            val __typename: String,
            val chargeFragment: ChargeFragment
    )

    data class Expense2(
            val __typename: String,
            val expenseFragment: ExpenseFragment
    )

    /**
     * Refund2 keeps only the refund id, with no __typename or fragment.
     */
    data class Refund2(
            val id: Any?
    )
}
