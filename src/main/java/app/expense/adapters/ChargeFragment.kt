/*
 * Holds the typed data of a GraphQL fragment for a charge: its amount, date, debt type, status,
 * payment method and the operation behind it. The payment method and the operation are
 * polymorphic, each carrying __typename plus one nullable branch per concrete type, so a reader
 * checks which branch is non-null before using it. Money and benefit values are wrapped in small
 * classes pairing __typename with a shared fragment.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragment
import app.employee.balance.EmployeeBenefitFragment
import app.money.MoneyFragment
import app.payment.PaymentMethodCardFragment
import app.payment.PaymentMethodSEPAFragment
import app.schema.ChargeStatus2
import app.schema.DebtType2
import app.schema.RefusalCode2
import app.schema.TransactionStatus2
import org.joda.time.DateTime

/**
 * Implements Apollo's Fragment.Data, and every field is nullable, so consumers must handle each
 * value being absent.
 */
data class ChargeFragment(
	val id: Any?,
	val amount: Amount?,
	val date: DateTime?,
	val debtType: DebtType2?,
	val status: ChargeStatus2?,
	val paymentMethod: PaymentMethod2?,
	val operation: Operation2?
) : com.apollographql.apollo3.api.Fragment.Data {
	/**
	 * Amount, Amount1, Amount2 and Amount3 share one shape but are distinct types, so a value of
	 * one cannot be passed where another is expected.
	 */
	data class Amount(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class PaymentMethod2(
		val __typename: String,
		val onPaymentMethodSEPA: OnPaymentMethodSepa?,
		val onPaymentMethodCard: OnPaymentMethodCard?
	)

	data class OnPaymentMethodSepa(
		val __typename: String,
		val paymentMethodSEPAFragment: PaymentMethodSEPAFragment
	) {
		/**
		 * Exposes __typename under a name without underscores, and the card branch has no such
		 * accessor.
		 */
		val typename: String get() = __typename
	}

	data class OnPaymentMethodCard(
		val __typename: String,
		val paymentMethodCardFragment: PaymentMethodCardFragment
	)

	/**
	 * Branches onTransaction, onRefund and onExpense each carry different fields, so code reading
	 * the operation must handle each separately.
	 */
	data class Operation2(
		val __typename: String,
		val onTransaction: OnTransaction?,
		val onRefund: OnRefund?,
		val onExpense: OnExpense?
	)

	data class OnTransaction(
		val id: Any?,
		val amount: Amount1?,
		val date: DateTime?,
		val companySplit: CompanySplit?,
		val userSplit: UserSplit?,
		val merchantName: String?,
		val refunds: List<Refund2?>?,
		val status: TransactionStatus2?,
		val refusalCode: RefusalCode2?,
		val captured: Boolean?,
		val benefit: Benefit?,
		val isPending: Boolean?
	)

	data class Refund2(
		val id: Any?
	)

	data class Amount1(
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

	data class OnRefund(
		val id: Any?,
		val amount: Amount2?,
		val date: DateTime?,
		val companySplit: CompanySplit1?,
		val userSplit: UserSplit1?,
		val merchantName: String?,
		val benefit: Benefit1?
	)

	data class Amount2(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class CompanySplit1(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class UserSplit1(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class Benefit1(
		val __typename: String,
		val benefitShortFragment: BenefitShortFragment
	)

	/**
	 * Carries both amount and operationAmount, and its benefit uses EmployeeBenefitFragment
	 * instead of the BenefitShortFragment used by transactions and refunds.
	 */
	data class OnExpense(
		val id: Any?,
		val amount: Amount3?,
		val operationAmount: OperationAmount?,
		val name: String?,
		val benefitId: Any?,
		val spentAt: DateTime?,
		val createdAt: DateTime?,
		val companySplit: CompanySplit2?,
		val userSplit: UserSplit2?,
		val benefit: Benefit2?
	)

	data class Amount3(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class OperationAmount(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class CompanySplit2(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class UserSplit2(
		val __typename: String,
		val moneyFragment: MoneyFragment
	)

	data class Benefit2(
		val __typename: String,
		val employeeBenefitFragment: EmployeeBenefitFragment
	)
}
