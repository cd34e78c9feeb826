/*
 * Converts a TransactionFragment to and from the JSON fields of a transaction object. fromJson
 * reads the 17 named fields in whatever order they arrive, keeping each in a local that stays null
 * when the field is absent, and builds the fragment after the loop. toJson writes all 17 back in
 * FIELD_NAMES order. Nested objects pass through the small wrapper adapters, most of them under
 * obj(true) so they get a buffered reader they can rewind. Scalars use Apollo's nullable built-ins
 * or adapters registered in customScalarAdapters.
 */
package app.expense.adapters

import adapters.ReferenceAdapter
import adapters.TokenValueAdapter
import app.expense.adapters.TransactionFragment.Amount
import app.expense.adapters.TransactionFragment.Benefit
import app.expense.adapters.TransactionFragment.Charge2
import app.expense.adapters.TransactionFragment.CompanySplit
import app.expense.adapters.TransactionFragment.Expense2
import app.expense.adapters.TransactionFragment.Refund2
import app.expense.adapters.TransactionFragment.UserSplit
import app.schema.DateTimeScalar
import app.schema.RefusalCode2
import app.schema.TransactionStatus2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

@Suppress("NAME_SHADOWING")
object TransactionAdapter3: Adapter<TransactionFragment> {
	/**
	 * selectName returns a name's position in this list, and the when branches below match on that
	 * position. Inserting a name shifts every later index: a new field placed third would send
	 * date's value to the companySplit adapter unless every branch is renumbered.
	 */
	private val FIELD_NAMES = listOf("id", "amount", "balanceId", "date", "companySplit",
      "userSplit", "merchantName", "charges", "refunds", "status", "refusalCode", "captured", "benefit",
      "expense", "isPending", "benefitId", "applicableBalances")

	/**
	 * No field is checked for presence. An empty object therefore yields a TransactionFragment
	 * whose 17 values are all null.
	 */
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionFragment {
		var id: Any? = null
		var amount: Amount? = null
		var balanceId: Any? = null
		var date: DateTime? = null
		var companySplit: CompanySplit? = null
		var userSplit: UserSplit? = null
		var merchantName: String? = null
		var charges: List<Charge2?>? = null
		var refunds: List<Refund2?>? = null
		var status: TransactionStatus2? = null
		var refusalCode: RefusalCode2? = null
		var captured: Boolean? = null
		var benefit: Benefit? = null
		var expense: Expense2? = null
		var isPending: Boolean? = null
		var benefitId: Any? = null
		var applicableBalances: List<Any?>? = null

		// Each pass reads one listed field. A result with no branch, such as the end of the
		// object, breaks the loop.
		while(true) {
			when (reader.selectName(FIELD_NAMES)) {
				0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
				1 -> amount = AmountFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
				2 -> balanceId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
				// The DateTime comes from whichever adapter customScalarAdapters holds for
				// DateTimeScalar.dateTimeScalar, so parsing depends on how the client registered
				// that scalar.
				3 -> date = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters)
				4 -> companySplit = CompanySplitAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
				5 -> userSplit = UserSplitAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
				6 -> merchantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
				// Both the list and its items may be null. "charges": null gives null, and [null,
				// {...}] gives a two-element list whose first entry is null.
				7 -> charges = ChargeAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
				// Refund objects use obj() without buffering, since RefundAdapter never rewinds.
				8 -> refunds = RefundAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
				9 -> status = ReferenceAdapter.nullable().fromJson(reader, customScalarAdapters)
				10 -> refusalCode = TokenValueAdapter.nullable().fromJson(reader, customScalarAdapters)
				11 -> captured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				12 -> benefit = BenefitFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
				13 -> expense = ExpenseAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
				14 -> isPending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
				15 -> benefitId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
				16 -> applicableBalances = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
				else -> break
			}
		}

		// Arguments are positional, so this order must match TransactionFragment's constructor.
		// id, balanceId and benefitId are all Any?, so a swap among them would still compile.
		return TransactionFragment(id, amount, balanceId, date, companySplit, userSplit,
      merchantName, charges, refunds, status, refusalCode, captured, benefit, expense, isPending,
      benefitId, applicableBalances)
	}

	/**
	 * Writes the fields without opening or closing an object, so the caller must already have
	 * begun one. Null values go out as JSON null, so all 17 keys are always written.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionFragment) {
		writer.name("id")
		NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
		writer.name("amount")
		AmountFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
		writer.name("balanceId")
		NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balanceId)
		writer.name("date")
		customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.date)
		writer.name("companySplit")
		CompanySplitAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.companySplit)
		writer.name("userSplit")
		UserSplitAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSplit)
		writer.name("merchantName")
		NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
		writer.name("charges")
		// A null list is written as null. Otherwise each Charge2 becomes its own object, and null
		// entries are written as null.
		ChargeAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.charges)
		writer.name("refunds")
		RefundAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.refunds)
		writer.name("status")
		ReferenceAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
		writer.name("refusalCode")
		TokenValueAdapter.nullable().toJson(writer, customScalarAdapters, value.refusalCode)
		writer.name("captured")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.captured)
		writer.name("benefit")
		BenefitFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.benefit)
		writer.name("expense")
		ExpenseAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.expense)
		writer.name("isPending")
		NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPending)
		writer.name("benefitId")
		NullableAnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
		writer.name("applicableBalances")
		NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.applicableBalances)
	}

}
