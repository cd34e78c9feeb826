/*
 * Holds the decoded fields of an expense preset. Every field is nullable, so a key absent from the
 * JSON stays null. Amount and TotalAmount have the same shape but are separate types, each with
 * its own adapter.
 */
package app.expensepreset

import com.apollographql.apollo3.api.Fragment
import app.money.MoneyFragment
import app.schema.ExpensePresetTypeEnum
import app.schema.SubscriptionSource2

data class ExpensePresetFragment(
  val id: Any?,
  val name: String?,
  val description: String?,
  val amount: Amount?,
  val expenseType: ExpensePresetTypeEnum?,
  val totalAmount: TotalAmount?,
  val nbMonths: Int?,
  val subscriptionSource: SubscriptionSource2?,
  val applicableBalances: List<Any?>?
) : Fragment.Data {
  data class Amount(
    val __typename: String,
    val moneyFragment: MoneyFragment
  )

  data class TotalAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment
  )
}
