/*
 * Holds one expense as read through an Apollo GraphQL fragment: a data class implementing
 * Fragment.Data whose nested classes wrap reused fragments (money, benefit, payout, payment
 * method, preset) along with their __typename. Data only flows in through the constructor; there
 * is no behaviour beyond the equality, copy and toString that data classes generate.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.Fragment
import app.employee.balance.LiteEmployeeBenefitFragment
import app.employee.balance.PayoutFragment
import app.expensepreset.ExpensePresetFragment
import app.money.MoneyFragment
import org.joda.time.DateTime
import app.payment.PaymentMethodCardFragment
import app.payment.PaymentMethodSEPAFragment
import app.schema.ChargeStatus2 as ChargeStatus
import app.schema.DebtType2 as DebtType
import app.schema.ExpenseCategory2 as ExpenseCategory
import app.schema.ExpenseClosedBy
import app.schema.ExpenseStatus2 as ExpenseStatus

/**
 * Every property is nullable, so readers must handle null for each field. id, benefitId and
 * balanceId are typed Any?, so comparing or using them needs a cast or an equality check on the
 * raw value.
 */
data class ExpenseFragment(
    val id: Any?,
    val name: String?,
    val spentAt: DateTime?,
    val endDate: DateTime?,
    val canceledAt: DateTime?,
    val dateOfLastOperation: DateTime?,
    val statusExpense: ExpenseStatus?,
    val benefitId: Any?,
    val category: ExpenseCategory?,
    val isCancelable: Boolean?,
    val isStoppable: Boolean?,
    val amount: Amount?,
    val operationAmount: OperationAmount?,
    val companySplit: CompanySplit?,
    val userSplit: UserSplit?,
    val reason: String?,
    val proofs: List<Proof?>?,
    val subscriptionExternalId: String?,
    val benefit: Benefit?,
    val payouts: List<Payout2?>?,
    val charges: List<Charge2?>?,
    val daysLeftToSubmitProof: Int?,
    val isOperationProof: Boolean?,
    val expensePreset: ExpensePreset2?,
    val closedBy: ExpenseClosedBy?,
    val balanceId: Any?,
) : Fragment.Data {
    /**
     * Amount, OperationAmount, CompanySplit and UserSplit have identical shapes but are distinct
     * types, so one cannot be passed where another is expected without rewrapping its
     * MoneyFragment.
     */
    data class Amount(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )

    data class OperationAmount(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )

    data class CompanySplit(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )

    data class UserSplit(
        val __typename: String,
        val moneyFragment: MoneyFragment,
    )

    data class Proof(
        val id: Any?,
        val originalFilename: String?,
    )

    data class Benefit(
        val __typename: String,
        val liteEmployeeBenefitFragment: LiteEmployeeBenefitFragment,
    )

    data class Payout2(
        val __typename: String,
        val payoutFragment: PayoutFragment,
    )

    /**
     * Unlike most nested wrappers here, a charge has no __typename and all of its fields are
     * nullable.
     */
    data class Charge2(
        val id: Any?,
        val amount: AltAmount?,
        val date: DateTime?,
        val debtType: DebtType?,
        val status: ChargeStatus?,
        val paymentMethod: PaymentMethod2?,
    )

    data class AltAmount(
        val typename: String,
        val moneyFragment: MoneyFragment,
    ) {
        /**
         * This computed getter is not a constructor property, so it is left out of equals,
         * hashCode, copy and componentN, and it always mirrors typename.
         */
        val __typename: String get() = typename
    }

    /**
     * Both branch fields are nullable, so a reader finds the payment kind by checking which of
     * onPaymentMethodSEPA or onPaymentMethodCard is non-null.
     */
    data class PaymentMethod2(
        val __typename: String,
        val onPaymentMethodSEPA: OnPaymentMethodSEPA?,
        val onPaymentMethodCard: OnPaymentMethodCard?,
    )

    data class OnPaymentMethodSEPA(
        val __typename: String,
        val paymentMethodSEPAFragment: PaymentMethodSEPAFragment,
    )

    data class OnPaymentMethodCard(
        val __typename: String,
        val paymentMethodCardFragment: PaymentMethodCardFragment,
    )

    data class ExpensePreset2(
        val __typename: String,
        val expensePresetFragment: ExpensePresetFragment,
    )
}
