/*
 * Holds a refund fragment's data: nullable scalar fields, plus nested wrappers that each pair a
 * __typename with a fragment. The adapters in this package read and write those wrappers.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragment
import app.money.MoneyFragment
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * Every field is nullable, so any of them may be absent in the parsed data.
 */
data class RefundFragment(
  val id: Any?,
  val balanceId: Any?,
  val benefitId: Any?,
  val merchantName: String?,
  val amount: Amount?,
  val date: DateTime?,
  val companySplit: CompanySplit?,
  val userSplit: UserSplit?,
  val charge: Charge2?,
  val transaction: Transaction2?,
  val benefit: Benefit?,
) : Fragment.Data {
  data class CompanySplit(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class UserSplit(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  /**
   * Its adapter imports this type under the alias Charge and reads the type name through typename.
   */
  data class Charge2(
    val __typename: String,
    val chargeFragment: ChargeFragment,
  ) {
    /**
     * typename is an alias for __typename; ChargeAdapter2 writes through it.
     */
    val typename: String get() = __typename
  }

  data class Benefit(
    val __typename: String,
    val benefitShortFragment: BenefitShortFragment,
  )

  data class Amount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  /**
   * Unlike the other nested types, Transaction2 carries only an id and no __typename.
   */
  data class Transaction2(
    val id: Any?,
  )
}
