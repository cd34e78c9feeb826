package app.expense.graphql;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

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
	 * instance is created before the static block runs. This is harmless because the constructor
	 * touches no list.
	 */
	public static final OperationSelections instance = new OperationSelections();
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
		// Order matters throughout this block, because every list must exist before a later list
		// embeds it. For example, paymentMethodSelections needs the SEPA and card lists already
		// built, and the operation union needs the transaction, refund and expense lists. If class
		// initialization fails here, the failure surfaces as ExceptionInInitializerError.
		List<t_2> amountMoneySelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		amountMoney = amountMoneySelections;
		List<t_2> sepaSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.b(BankAccountSelections.INSTANCE.getSelections()).a()
		});
		sepaPaymentMethod = sepaSelections;
		List<t_2> cardSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.b(CardPaymentSelections.INSTANCE.getSelections()).a()
		});
		cardPaymentMethod = cardSelections;
		// Polymorphic lists start with __typename, followed by one fragment per possible type.
		// This list has two fragments (SEPA and card), and the operation union has three.
		List<t_2> paymentMethodSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.b(sepaSelections).a(),
				new o_2.a_2("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.b(cardSelections).a()
		});
		paymentMethod = paymentMethodSelections;
		// Each Money field gets its own list even though the contents are identical. Changing the
		// selections for one amount leaves the splits untouched.
		List<t_2> transactionAmountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		transactionAmountMoney = transactionAmountSelections;
		List<t_2> transactionCompanySplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		companySplitMoney = transactionCompanySplitSelections;
		List<t_2> transactionUserSplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		userSplitMoney = transactionUserSplitSelections;
		// Refunds on a transaction fetch only the id. The full refund fields come through the
		// Refund fragment of the operation union.
		List<n_2> refundIdSelections = CollectionsKt.listOf(
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c()
		);
		refundIds = refundIdSelections;
		List<t_2> benefitShortSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("BenefitShort", CollectionsKt.listOf("BenefitShort"))
						.b(PaletteFields.INSTANCE.getSelections()).a()
		});
		benefitShort = benefitShortSelections;
		// This list has twelve fields, and refunds is the only one wrapped in p_2.a.
		List<n_2> transactionSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("amount",
						MoneyType.companion.getMoneyType()).e(transactionAmountSelections).c(),
				new n_2.a_2("date",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("companySplit",
						MoneyType.companion.getMoneyType()).e(transactionCompanySplitSelections).c(),
				new n_2.a_2("userSplit",
						MoneyType.companion.getMoneyType()).e(transactionUserSplitSelections).c(),
				new n_2.a_2("merchantName",
						StringScalarType.Companion.getType()).c(),
				new n_2.a_2("refunds",
						p_2.a(RefundType.Companion.getType())).e(refundIdSelections).c(),
				new n_2.a_2("status",
						TransactionStatus2.Companion.getType()).c(),
				new n_2.a_2("refusalCode",
						RefusalCode2.Companion.getType()).c(),
				new n_2.a_2("captured",
						BooleanSchema.companion.getSchema()).c(),
				new n_2.a_2("benefit",
						BenefitShortSchema.companion.getSchema()).e(benefitShortSelections).c(),
				new n_2.a_2("isPending",
						BooleanSchema.companion.getSchema()).c()
		});
		transactionFields = transactionSelections;
		List<t_2> refundAmountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		refundAmountMoney = refundAmountSelections;
		List<t_2> refundCompanySplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		refundCompanySplitMoney = refundCompanySplitSelections;
		List<t_2> refundUserSplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		refundUserSplitMoney = refundUserSplitSelections;
		List<t_2> refundBenefitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("BenefitShort", CollectionsKt.listOf("BenefitShort"))
						.b(PaletteFields.INSTANCE.getSelections()).a()
		});
		refundBenefitShort = refundBenefitSelections;
		// This list has seven fields. It is the transaction's set without refunds, status,
		// refusalCode, captured and isPending (12 - 5 = 7).
		List<n_2> refundSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("amount",
						MoneyType.companion.getMoneyType()).e(refundAmountSelections).c(),
				new n_2.a_2("date",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("companySplit",
						MoneyType.companion.getMoneyType()).e(refundCompanySplitSelections).c(),
				new n_2.a_2("userSplit",
						MoneyType.companion.getMoneyType()).e(refundUserSplitSelections).c(),
				new n_2.a_2("merchantName",
						StringScalarType.Companion.getType()).c(),
				new n_2.a_2("benefit",
						BenefitShortSchema.companion.getSchema()).e(refundBenefitSelections).c()
		});
		refundFields = refundSelections;
		List<t_2> expenseAmountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		expenseAmountMoney = expenseAmountSelections;
		List<t_2> expenseOperationAmountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		expenseOperationAmountMoney = expenseOperationAmountSelections;
		List<t_2> expenseCompanySplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		expenseCompanySplitMoney = expenseCompanySplitSelections;
		List<t_2> expenseUserSplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		expenseUserSplitMoney = expenseUserSplitSelections;
		// This benefit uses the BudgetPolicyFields policy selections. ExpenseSelections uses
		// EmployeeBenefitFields for the same EmployeeBenefit type.
		List<t_2> employeeBenefitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit"))
						.b(BudgetPolicyFields.INSTANCE.getPolicySelections()).a()
		});
		employeeBenefit = employeeBenefitSelections;
		// This list has ten fields, and amount and operationAmount each get their own Money list.
		// It has no proofs, payouts or charges, unlike the list in ExpenseSelections.
		List<n_2> expenseSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("amount",
						MoneyType.companion.getMoneyType()).e(expenseAmountSelections).c(),
				new n_2.a_2("operationAmount",
						MoneyType.companion.getMoneyType()).e(expenseOperationAmountSelections).c(),
				new n_2.a_2("name",
						StringScalarType.Companion.getType()).c(),
				new n_2.a_2("benefitId",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("spentAt",
						DateScalarType.Companion.getType()).c(),
				new n_2.a_2("createdAt",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("companySplit",
						MoneyType.companion.getMoneyType()).e(expenseCompanySplitSelections).c(),
				new n_2.a_2("userSplit",
						MoneyType.companion.getMoneyType()).e(expenseUserSplitSelections).c(),
				new n_2.a_2("benefit",
						EmployeeBenefitType.companion.getEmployeeBenefitType()).e(employeeBenefitSelections).c()
		});
		expenseFields = expenseSelections;
		// These fragments embed the same list objects that are stored in transactionFields,
		// refundFields and expenseFields. Editing one of those lists changes both places that use
		// it.
		List<t_2> operationUnionSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Transaction", CollectionsKt.listOf("Transaction"))
						.b(transactionSelections).a(),
				new o_2.a_2("Refund", CollectionsKt.listOf("Refund"))
						.b(refundSelections).a(),
				new o_2.a_2("Expense", CollectionsKt.listOf("Expense"))
						.b(expenseSelections).a()
		});
		operationUnion = operationUnionSelections;
		// This is the top-level charge, with seven fields. The operation field resolves to a
		// Transaction, a Refund or an Expense through the union above.
		List<n_2> operationSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("amount",
						MoneyType.companion.getMoneyType()).e(amountMoneySelections).c(),
				new n_2.a_2("date",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("debtType",
						DebtType2.Companion.getType()).c(),
				new n_2.a_2("status",
						ChargeStatus2.Companion.getType()).c(),
				new n_2.a_2("paymentMethod",
						PaymentMethodType2.companion.getPaymentMethodType()).e(paymentMethodSelections).c(),
				new n_2.a_2("operation",
						OperationUnion.companion.getOperationType()).e(operationUnionSelections).c()
		});
		operationFields = operationSelections;
	}

	private OperationSelections() {}

	/**
	 * Only the top-level list is exposed, and the nested lists reach callers through it. Every
	 * call returns the same static list.
	 */
	public final List getSelections() {
		return operationFields;
	}
}
