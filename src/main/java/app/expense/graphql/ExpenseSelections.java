package app.expense.graphql;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

import app.fields.EmployeeBenefitFields;
import app.fields.Payslip;

import app.graphql.BankAccountSelections;
import app.graphql.CardPaymentSelections;

import app.money.MoneyFields;

import app.schema.BooleanSchema;
import app.schema.ChargeType;
import app.schema.ChargeStatus2;
import app.schema.DateScalarType;
import app.schema.DateTimeScalar;
import app.schema.DebtType2;
import app.schema.EmployeeBenefitType;
import app.schema.ExpenseCategory2;
import app.schema.ExpenseClosedBy;
import app.schema.QuaviRioSchema;
import app.schema.ExpenseProofSchema;
import app.schema.ExpenseStatus2;
import app.schema.MoneyType;
import app.schema.NonNegativeIntScalar;
import app.schema.PaymentMethodType2;
import app.schema.Payout2;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import expenses.ExpenseFields;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selection sets for an expense with its proofs, payouts and charges.
public final class ExpenseSelections {

	/**
	 * instance is created before the static block runs. The empty constructor keeps that order
	 * harmless.
	 */
	public static final ExpenseSelections instance = new ExpenseSelections();
	private final static List amountMoney;
	private final static List operationAmountMoney;
	private final static List companySplitMoney;
	private final static List userSplitMoney;
	private final static List proofFields;
	private final static List benefitFields;
	private final static List payoutFields;
	private final static List chargeAmountMoney;
	private final static List chargeSepaPaymentMethod;
	private final static List chargeCardPaymentMethod;
	private final static List chargePaymentMethod;
	private final static List chargeFields;
	private final static List quaviRioFields;
	private final static List expenseFields;

	static {
		// Each list must be assigned before a later list embeds it. The expense list at the end
		// depends on every list built before it.
		List<t_2> amountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		amountMoney = amountSelections;
		List<t_2> operationAmountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		operationAmountMoney = operationAmountSelections;
		List<t_2> companySplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		companySplitMoney = companySplitSelections;
		List<t_2> userSplitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		userSplitMoney = userSplitSelections;
		// Proofs fetch only id and originalFilename.
		List<n_2> proofSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("originalFilename",
						StringScalarType.Companion.getType()).c()
		});
		proofFields = proofSelections;
		// This uses EmployeeBenefitFields, not the BudgetPolicyFields policy set that
		// OperationSelections uses for the same type.
		List<t_2> benefitSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit"))
						.b(EmployeeBenefitFields.INSTANCE.getSelections()).a()
		});
		benefitFields = benefitSelections;
		List<t_2> payoutSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Payout", CollectionsKt.listOf("Payout"))
						.b(Payslip.INSTANCE.getSelections()).a()
		});
		payoutFields = payoutSelections;
		List<t_2> chargeAmountSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("Money", CollectionsKt.listOf("Money"))
						.b(MoneyFields.INSTANCE.getSelections()).a()
		});
		chargeAmountMoney = chargeAmountSelections;
		List<t_2> chargeSepaSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.b(BankAccountSelections.INSTANCE.getSelections()).a()
		});
		chargeSepaPaymentMethod = chargeSepaSelections;
		List<t_2> chargeCardSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.b(CardPaymentSelections.INSTANCE.getSelections()).a()
		});
		chargeCardPaymentMethod = chargeCardSelections;
		// The list starts with __typename, followed by one fragment per payment method type. A new
		// method type needs its own fragment here.
		List<t_2> chargePaymentMethodSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.b(chargeSepaSelections).a(),
				new o_2.a_2("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.b(chargeCardSelections).a()
		});
		chargePaymentMethod = chargePaymentMethodSelections;
		// This list has six fields. It matches the top-level list in OperationSelections without
		// operation, so a charge here carries no nested operation.
		List<n_2> chargeSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("amount",
						MoneyType.companion.getMoneyType()).e(chargeAmountSelections).c(),
				new n_2.a_2("date",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("debtType",
						DebtType2.Companion.getType()).c(),
				new n_2.a_2("status",
						ChargeStatus2.Companion.getType()).c(),
				new n_2.a_2("paymentMethod",
						PaymentMethodType2.companion.getPaymentMethodType()).e(chargePaymentMethodSelections).c()
		});
		chargeFields = chargeSelections;
		List<t_2> quaviRioSelections = CollectionsKt.listOf(new t_2[]{
				new n_2.a_2("__typename",
						p_2.b(StringScalarType.Companion.getType())).c(),
				new o_2.a_2("QuaviRio", CollectionsKt.listOf("QuaviRio"))
						.b(ExpenseFields.INSTANCE.getExpenseFields()).a()
		});
		quaviRioFields = quaviRioSelections;
		// This list has twenty-six fields. proofs, payouts and charges are the only ones wrapped
		// in p_2.a. status is the only field that also gets a("statusExpense").
		List<n_2> expenseSelections = CollectionsKt.listOf(new n_2[]{
				new n_2.a_2("id",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("name",
						StringScalarType.Companion.getType()).c(),
				new n_2.a_2("spentAt",
						DateScalarType.Companion.getType()).c(),
				new n_2.a_2("endDate",
						DateScalarType.Companion.getType()).c(),
				new n_2.a_2("canceledAt",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("dateOfLastOperation",
						DateTimeScalar.companion.getDateTimeScalar()).c(),
				new n_2.a_2("status",
						ExpenseStatus2.Companion.getType()).a("statusExpense").c(),
				new n_2.a_2("benefitId",
						UuidScalarType.Companion.getType()).c(),
				new n_2.a_2("category",
						ExpenseCategory2.Companion.getType()).c(),
				new n_2.a_2("isCancelable",
						BooleanSchema.companion.getSchema()).c(),
				new n_2.a_2("isStoppable",
						BooleanSchema.companion.getSchema()).c(),
				new n_2.a_2("amount",
						MoneyType.companion.getMoneyType()).e(amountSelections).c(),
				new n_2.a_2("operationAmount",
						MoneyType.companion.getMoneyType()).e(operationAmountSelections).c(),
				new n_2.a_2("companySplit",
						MoneyType.companion.getMoneyType()).e(companySplitSelections).c(),
				new n_2.a_2("userSplit",
						MoneyType.companion.getMoneyType()).e(userSplitSelections).c(),
				new n_2.a_2("reason",
						StringScalarType.Companion.getType()).c(),
				new n_2.a_2("proofs",
						p_2.a(ExpenseProofSchema.companion.getSchema())).e(proofSelections).c(),
				new n_2.a_2("subscriptionExternalId",
						StringScalarType.Companion.getType()).c(),
				new n_2.a_2("benefit",
						EmployeeBenefitType.companion.getEmployeeBenefitType()).e(benefitSelections).c(),
				new n_2.a_2("payouts",
						p_2.a(Payout2.companion.getOperation())).e(payoutSelections).c(),
				new n_2.a_2("charges",
						p_2.a(ChargeType.Companion.getType())).e(chargeSelections).c(),
				new n_2.a_2("daysLeftToSubmitProof",
						NonNegativeIntScalar.companion.getNonNegativeIntScalar()).c(),
				new n_2.a_2("isOperationProof",
						BooleanSchema.companion.getSchema()).c(),
				new n_2.a_2("quaviRio",
						QuaviRioSchema.companion.getSchema()).e(quaviRioSelections).c(),
				new n_2.a_2("closedBy",
						ExpenseClosedBy.Companion.getType()).c(),
				new n_2.a_2("balanceId",
						UuidScalarType.Companion.getType()).c()
		});
		expenseFields = expenseSelections;
	}

	private ExpenseSelections() {}

	/**
	 * Every call returns the same static list. Only the top-level expense list is exposed.
	 */
	public final List getSelections() {
		return expenseFields;
	}
}
