/*
 * Builds, once at class load, the static tree of Apollo compiled selections that lists which
 * fields of an expense are read from a GraphQL response. Each nested object, such as a money
 * amount, the benefit or a payout, is a two-entry list: a non-null __typename field plus a
 * fragment whose fields come from another selections class. The static block builds the lists
 * bottom-up so each parent field can attach its child list through selections(...). Both getters
 * return the same finished expense list, shared by every caller.
 */
package app.expense.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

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
import app.schema.ExpensePresetSchema;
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
	 * Created before the static block runs, so the empty constructor must not read any list field,
	 * because each one is still null at that point.
	 */
	public static final ExpenseSelections instance = new ExpenseSelections();
	/**
	 * A second name for the same object, so both fields hold one instance.
	 */
	public static final ExpenseSelections INSTANCE = instance;
	/**
	 * Each static List holds one built piece; only expenseFields is returned by a getter, and each
	 * of the others is the same list object embedded somewhere inside it.
	 */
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
	private final static List expensePresetFields;
	private final static List expenseFields;

	static {
		// The fragment's second argument lists the possible types it applies to, here only Money,
		// and its fields come from MoneyFields; the non-null __typename gives the concrete type to
		// match against.
		List<CompiledSelection> amountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		amountMoney = amountSelections;
		// operationAmount, companySplit and userSplit each get an identical but separate list, so
		// editing one of them leaves the others unchanged.
		List<CompiledSelection> operationAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		operationAmountMoney = operationAmountSelections;
		List<CompiledSelection> companySplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		companySplitMoney = companySplitSelections;
		List<CompiledSelection> userSplitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		userSplitMoney = userSplitSelections;
		// Proof entries carry only id and originalFilename; unlike the wrapper lists, this one has
		// no __typename and no fragment.
		List<CompiledField> proofSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("originalFilename",
						StringScalarType.Companion.getType()).build()
		});
		proofFields = proofSelections;
		// Benefit fields here come from EmployeeBenefitFields, while OperationSelections builds
		// its EmployeeBenefit fragment from BudgetPolicyFields, so the two expense views can fetch
		// different benefit fields.
		List<CompiledSelection> benefitSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("EmployeeBenefit", CollectionsKt.listOf("EmployeeBenefit"))
						.selections(EmployeeBenefitFields.INSTANCE.getSelections()).build()
		});
		benefitFields = benefitSelections;
		// Payout fragment fields come from Payslip.INSTANCE and apply to each element of the
		// payouts list.
		List<CompiledSelection> payoutSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Payout", CollectionsKt.listOf("Payout"))
						.selections(Payslip.INSTANCE.getSelections()).build()
		});
		payoutFields = payoutSelections;
		List<CompiledSelection> chargeAmountSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("Money", CollectionsKt.listOf("Money"))
						.selections(MoneyFields.INSTANCE.getSelections()).build()
		});
		chargeAmountMoney = chargeAmountSelections;
		// The SEPA and card shapes are built before chargePaymentMethodSelections because that
		// list embeds both.
		List<CompiledSelection> chargeSepaSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.selections(BankAccountSelections.INSTANCE.getSelections()).build()
		});
		chargeSepaPaymentMethod = chargeSepaSelections;
		List<CompiledSelection> chargeCardSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.selections(CardPaymentSelections.INSTANCE.getSelections()).build()
		});
		chargeCardPaymentMethod = chargeCardSelections;
		// The __typename read at this level selects the branch: a payment method typed
		// PaymentMethodCard applies only the card fragment. Each branch embeds the whole wrapper
		// list built above, so its own __typename and fragment sit one level deeper.
		List<CompiledSelection> chargePaymentMethodSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("PaymentMethodSEPA", CollectionsKt.listOf("PaymentMethodSEPA"))
						.selections(chargeSepaSelections).build(),
				new CompiledFragment.Builder("PaymentMethodCard", CollectionsKt.listOf("PaymentMethodCard"))
						.selections(chargeCardSelections).build()
		});
		chargePaymentMethod = chargePaymentMethodSelections;
		// This charge shape has the same six fields as the top level of OperationSelections, with
		// the same types, but leaves out the operation field.
		List<CompiledField> chargeSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("amount",
						MoneyType.companion.getMoneyType()).selections(chargeAmountSelections).build(),
				new CompiledField.Builder("date",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("debtType",
						DebtType2.Companion.getType()).build(),
				new CompiledField.Builder("status",
						ChargeStatus2.Companion.getType()).build(),
				new CompiledField.Builder("paymentMethod",
						PaymentMethodType2.companion.getPaymentMethodType()).selections(chargePaymentMethodSelections).build()
		});
		chargeFields = chargeSelections;
		// The quaviRio field reads through the QuaviRio fragment, whose fields come from
		// ExpenseFields.getExpenseFields().
		List<CompiledSelection> expensePresetSelections = CollectionsKt.listOf(new CompiledSelection[]{
				new CompiledField.Builder("__typename",
						new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
				new CompiledFragment.Builder("QuaviRio", CollectionsKt.listOf("QuaviRio"))
						.selections(ExpenseFields.INSTANCE.getExpenseFields()).build()
		});
		expensePresetFields = expensePresetSelections;
		// Every nested list must already exist here because these builders attach them. status is
		// aliased, so its value arrives under statusExpense, not status. spentAt and endDate use
		// DateScalarType while canceledAt and dateOfLastOperation use DateTimeScalar. proofs,
		// payouts and charges are wrapped in CompiledListType, so their nested selections apply to
		// each element.
		List<CompiledField> expenseSelections = CollectionsKt.listOf(new CompiledField[]{
				new CompiledField.Builder("id",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("name",
						StringScalarType.Companion.getType()).build(),
				new CompiledField.Builder("spentAt",
						DateScalarType.Companion.getType()).build(),
				new CompiledField.Builder("endDate",
						DateScalarType.Companion.getType()).build(),
				new CompiledField.Builder("canceledAt",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("dateOfLastOperation",
						DateTimeScalar.Companion.getDateTimeScalar()).build(),
				new CompiledField.Builder("status",
						ExpenseStatus2.Companion.getType()).alias("statusExpense").build(),
				new CompiledField.Builder("benefitId",
						UuidScalarType.Companion.getType()).build(),
				new CompiledField.Builder("category",
						ExpenseCategory2.Companion.getType()).build(),
				new CompiledField.Builder("isCancelable",
						BooleanSchema.companion.getSchema()).build(),
				new CompiledField.Builder("isStoppable",
						BooleanSchema.companion.getSchema()).build(),
				new CompiledField.Builder("amount",
						MoneyType.companion.getMoneyType()).selections(amountSelections).build(),
				new CompiledField.Builder("operationAmount",
						MoneyType.companion.getMoneyType()).selections(operationAmountSelections).build(),
				new CompiledField.Builder("companySplit",
						MoneyType.companion.getMoneyType()).selections(companySplitSelections).build(),
				new CompiledField.Builder("userSplit",
						MoneyType.companion.getMoneyType()).selections(userSplitSelections).build(),
				new CompiledField.Builder("reason",
						StringScalarType.Companion.getType()).build(),
				new CompiledField.Builder("proofs",
						new CompiledListType(ExpenseProofSchema.companion.getSchema())).selections(proofSelections).build(),
				new CompiledField.Builder("subscriptionExternalId",
						StringScalarType.Companion.getType()).build(),
				new CompiledField.Builder("benefit",
						EmployeeBenefitType.companion.getEmployeeBenefitType()).selections(benefitSelections).build(),
				new CompiledField.Builder("payouts",
						new CompiledListType(Payout2.companion.getOperation())).selections(payoutSelections).build(),
				new CompiledField.Builder("charges",
						new CompiledListType(ChargeType.Companion.getType())).selections(chargeSelections).build(),
				new CompiledField.Builder("daysLeftToSubmitProof",
						NonNegativeIntScalar.companion.getNonNegativeIntScalar()).build(),
				new CompiledField.Builder("isOperationProof",
						BooleanSchema.companion.getSchema()).build(),
				new CompiledField.Builder("quaviRio",
						ExpensePresetSchema.companion.getSchema()).selections(expensePresetSelections).build(),
				new CompiledField.Builder("closedBy",
						ExpenseClosedBy.Companion.getType()).build(),
				new CompiledField.Builder("balanceId",
						UuidScalarType.Companion.getType()).build()
		});
		expenseFields = expenseSelections;
	}

	/**
	 * Private, so the class itself makes the single instance held by both static fields.
	 */
	private ExpenseSelections() {}

	/**
	 * Returns the shared list object on every call, so callers must treat it as read-only.
	 */
	public final List getSelections() {
		return expenseFields;
	}

	/**
	 * Returns the same list as getSelections, so either name can be used.
	 */
	public final List getExpenseFields() {
		return expenseFields;
	}
}
