/*
 * Builds, at class load, the Apollo compiled-selection tree for a charge: its amount, its payment
 * method and the operation it concerns. The operation field is a union, and the concrete type read
 * from __typename picks one of three fragments, Transaction, Refund or Expense, each with its own
 * field list built earlier in the static block. Every money and benefit object is wrapped in its
 * own two-entry list of __typename plus a fragment taken from a shared fields class. getSelections
 * and getOperationFields return the whole tree, while getTransactionFields and getRefundFields
 * return the same lists that the union fragments embed.
 */
package app.expense.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.fields.BudgetPolicyFields;
import app.fields.PaletteFields;

import app.graphql.BankAccountSelections;
import app.graphql.CardPaymentSelections;

import app.money.MoneyFields;

import app.schema.BenefitShortSchema;
import app.schema.BooleanSchema;
import app.schema.ChargeStatus2;
import app.schema.DateScalarType;
import app.schema.DateTimeScalar;
import app.schema.DebtType2;
import app.schema.EmployeeBenefitType;
import app.schema.MoneyType;
import app.schema.OperationUnion;
import app.schema.PaymentMethodType2;
import app.schema.RefundType;
import app.schema.RefusalCode2;
import app.schema.StringScalarType;
import app.schema.TransactionStatus2;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection sets for a charge, including its payment method and operation.
public final class OperationSelections {

	/**
	 * Created before the static block runs, so the empty constructor must not read any list field,
	 * because each one is still null at that point.
	 */
	public static final OperationSelections instance = new OperationSelections();
	/**
	 * A second name for the same object, so both fields hold one instance.
	 */
	public static final OperationSelections INSTANCE = instance;
	/**
	 * Each static List points to the same list object that a local variable in the static block
	 * holds and that later builders embed.
	 */
	private final static List amountMoney;
	private final static List sepaPaymentMethod;
	private final static List cardPaymentMethod;
	private final static List paymentMethod;
	private final static List transactionAmountMoney;
	private final static List companySplitMoney;
	private final static List userSplitMoney;
	private final static List refundIds;
	private final static List benefitShort;
	private final static List transactionFields;
	private final static List refundAmountMoney;
	private final static List refundCompanySplitMoney;
	private final static List refundUserSplitMoney;
	private final static List refundBenefitShort;
	private final static List refundFields;
	private final static List expenseAmountMoney;
	private final static List expenseOperationAmountMoney;
	private final static List expenseCompanySplitMoney;
	private final static List expenseUserSplitMoney;
	private final static List employeeBenefit;
	private final static List expenseFields;
	private final static List operationUnion;
	private final static List operationFields;

	static {
		// Charge-level amount; the transaction, refund and expense amounts below are separate
		// lists of the same shape, so editing one leaves the others unchanged.
		List<CompiledSelection> amountMoneySelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		amountMoney = amountMoneySelections;
		// The SEPA and card shapes come first because paymentMethodSelections embeds both.
		List<CompiledSelection> sepaSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.selections(BankAccountSelections.INSTANCE.getSelections()).build()
		});
		sepaPaymentMethod = sepaSelections;
		List<CompiledSelection> cardSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.selections(CardPaymentSelections.INSTANCE.getSelections()).build()
		});
		cardPaymentMethod = cardSelections;
		// The payment method's __typename decides the branch: a value of PaymentMethodSEPA applies
		// only the SEPA fragment. Each branch nests the full wrapper list built above, so a second
		// __typename and fragment appear inside it.
		List<CompiledSelection> paymentMethodSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.selections(sepaSelections).build(),
				new CompiledFragment.Builder("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.selections(cardSelections).build()
		});
		paymentMethod = paymentMethodSelections;
		List<CompiledSelection> transactionAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		transactionAmountMoney = transactionAmountSelections;
		List<CompiledSelection> transactionCompanySplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		companySplitMoney = transactionCompanySplitSelections;
		List<CompiledSelection> transactionUserSplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		userSplitMoney = transactionUserSplitSelections;
		// Refunds listed on a transaction fetch only their id, not the full refund shape defined
		// further down, and this single-entry list has no __typename.
		List<CompiledField> refundIdSelections = CollectionsKt.listOf(
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build()
		);
		refundIds = refundIdSelections;
		// Short benefit fields come from PaletteFields; the refund shape builds its own identical
		// list below.
		List<CompiledSelection> benefitShortSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("BenefitShort", CollectionsKt.listOf("BenefitShort"))
						.selections(PaletteFields.INSTANCE.getSelections()).build()
		});
		benefitShort = benefitShortSelections;
		// The transaction shape serves both as the union's Transaction fragment and as the result
		// of getTransactionFields. Among the three operation shapes, only it carries status,
		// refusalCode, captured, isPending and the refunds list.
		List<CompiledField> transactionSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("amount",
						MoneyType.companion.getMoneyType()).selections(transactionAmountSelections).build(),
				new CompiledField.Builder("date",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("companySplit",
						MoneyType.companion.getMoneyType()).selections(transactionCompanySplitSelections).build(),
				new CompiledField.Builder("userSplit",
						MoneyType.companion.getMoneyType()).selections(transactionUserSplitSelections).build(),
				new CompiledField.Builder("merchantName",
						StringScalarType.Companion.getType()).build(),
				new CompiledField.Builder("refunds",
						new CompiledListType(RefundType.Companion.getType())).selections(refundIdSelections).build(),
				new CompiledField.Builder("status",
						TransactionStatus2.Companion.getType()).build(),
				new CompiledField.Builder("refusalCode",
						RefusalCode2.Companion.getType()).build(),
				new CompiledField.Builder("captured",
						BooleanSchema.companion.getSchema()).build(),
				new CompiledField.Builder("benefit",
						BenefitShortSchema.companion.getSchema()).selections(benefitShortSelections).build(),
				new CompiledField.Builder("isPending",
						BooleanSchema.companion.getSchema()).build()
		});
		transactionFields = transactionSelections;
		// These refund money wrappers mirror the transaction ones but are separate list objects.
		List<CompiledSelection> refundAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		refundAmountMoney = refundAmountSelections;
		List<CompiledSelection> refundCompanySplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		refundCompanySplitMoney = refundCompanySplitSelections;
		List<CompiledSelection> refundUserSplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		refundUserSplitMoney = refundUserSplitSelections;
		List<CompiledSelection> refundBenefitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("BenefitShort", CollectionsKt.listOf("BenefitShort"))
						.selections(PaletteFields.INSTANCE.getSelections()).build()
		});
		refundBenefitShort = refundBenefitSelections;
		// The refund shape equals the transaction fields minus refunds, status, refusalCode,
		// captured and isPending, leaving id, amount, date, companySplit, userSplit, merchantName
		// and benefit.
		List<CompiledField> refundSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("amount",
						MoneyType.companion.getMoneyType()).selections(refundAmountSelections).build(),
				new CompiledField.Builder("date",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("companySplit",
						MoneyType.companion.getMoneyType()).selections(refundCompanySplitSelections).build(),
				new CompiledField.Builder("userSplit",
						MoneyType.companion.getMoneyType()).selections(refundUserSplitSelections).build(),
				new CompiledField.Builder("merchantName",
						StringScalarType.Companion.getType()).build(),
				new CompiledField.Builder("benefit",
						BenefitShortSchema.companion.getSchema()).selections(refundBenefitSelections).build()
		});
		refundFields = refundSelections;
		// Money wrappers for the expense fragment, which reads amount, operationAmount and both
		// splits.
		List<CompiledSelection> expenseAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		expenseAmountMoney = expenseAmountSelections;
		List<CompiledSelection> expenseOperationAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		expenseOperationAmountMoney = expenseOperationAmountSelections;
		List<CompiledSelection> expenseCompanySplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		expenseCompanySplitMoney = expenseCompanySplitSelections;
		List<CompiledSelection> expenseUserSplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		expenseUserSplitMoney = expenseUserSplitSelections;
		// Unlike ExpenseSelections, this EmployeeBenefit fragment draws its fields from
		// BudgetPolicyFields.getPolicySelections(), so the two classes can fetch different benefit
		// fields.
		List<CompiledSelection> employeeBenefitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit"))
						.selections(BudgetPolicyFields.INSTANCE.getPolicySelections()).build()
		});
		employeeBenefit = employeeBenefitSelections;
		// The expense shape inside the union has no date and no merchantName field; its time
		// fields are spentAt, which uses DateScalarType, and createdAt, which uses DateTimeScalar.
		List<CompiledField> expenseSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("amount",
						MoneyType.companion.getMoneyType()).selections(expenseAmountSelections).build(),
				new CompiledField.Builder("operationAmount",
						MoneyType.companion.getMoneyType()).selections(expenseOperationAmountSelections).build(),
				new CompiledField.Builder("name",
						StringScalarType.Companion.getType()).build(),
				new CompiledField.Builder("benefitId",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("spentAt",
						DateScalarType.Companion.getType()).build(),
				new CompiledField.Builder("createdAt",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("companySplit",
						MoneyType.companion.getMoneyType()).selections(expenseCompanySplitSelections).build(),
				new CompiledField.Builder("userSplit",
						MoneyType.companion.getMoneyType()).selections(expenseUserSplitSelections).build(),
				new CompiledField.Builder("benefit",
						EmployeeBenefitType.companion.getEmployeeBenefitType()).selections(employeeBenefitSelections).build()
		});
		expenseFields = expenseSelections;
		// The union branch is chosen by __typename: an operation typed Refund matches only the
		// Refund fragment, so transaction-only fields such as status stay unread for it. Each
		// possible-type list names one type, so a type named in none of them matches no fragment
		// and yields only __typename.
		List<CompiledSelection> operationUnionSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction"))
						.selections(transactionSelections).build(),
				new CompiledFragment.Builder("Refund", CollectionsKt.listOf("Refund"))
						.selections(refundSelections).build(),
				new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense"))
						.selections(expenseSelections).build()
		});
		operationUnion = operationUnionSelections;
		// Built last because it embeds the payment-method and union lists; the charge list in
		// ExpenseSelections is this same shape without the operation field.
		List<CompiledField> operationSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("amount",
						MoneyType.companion.getMoneyType()).selections(amountMoneySelections).build(),
				new CompiledField.Builder("date",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("debtType",
						DebtType2.Companion.getType()).build(),
				new CompiledField.Builder("status",
						ChargeStatus2.Companion.getType()).build(),
				new CompiledField.Builder("paymentMethod",
						PaymentMethodType2.companion.getPaymentMethodType()).selections(paymentMethodSelections).build(),
				new CompiledField.Builder("operation",
						OperationUnion.companion.getOperationType()).selections(operationUnionSelections).build()
		});
		operationFields = operationSelections;
	}

	/**
	 * Private, so the class itself makes the single instance held by both static fields.
	 */
	private OperationSelections() {}

	/**
	 * Returns the shared top-level list on every call, so callers must treat it as read-only.
	 */
	public final List getSelections() {
		return operationFields;
	}

	/**
	 * Returns the same list object as getSelections.
	 */
	public final List getOperationFields() {
		return operationFields;
	}

	/**
	 * Returns the exact list that the Transaction fragment embeds, so it always matches what the
	 * union reads for a transaction.
	 */
	public final List getTransactionFields() {
		return transactionFields;
	}

	/**
	 * Returns the exact list that the Refund fragment embeds, so it always matches what the union
	 * reads for a refund.
	 */
	public final List getRefundFields() {
		return refundFields;
	}
}
