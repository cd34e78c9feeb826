/*
 * Converts the full expense JSON object to and from ExpenseFragment in one pass. fromJson walks
 * the keys with selectName; each key's index in RESPONSE_NAMES picks a when branch and a delegate
 * adapter. Nested object adapters are wrapped in obj(true), which buffers the object so adapters
 * such as AmountAdapter can rewind it; ChargeAdapter and AttachmentAdapter instead get plain
 * obj(). No field is required, so an absent key leaves null. toJson writes all 26 keys in the same
 * order, nulls included, through the same delegates, so fromJson can read its output back.
 */
package app.expense.adapters

import adapters.CategoryAdapter
import adapters.StringScalarAdapter
import adapters.TagValueAdapter
import app.schema.DateScalarType
import app.schema.DateTimeScalar
import app.schema.ExpenseCategory2
import app.schema.ExpenseClosedBy
import app.schema.ExpenseStatus2
import app.schema.NonNegativeIntScalar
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

object ExpenseAdapter : Adapter<ExpenseFragment> {
    /**
     * The position of each name is its branch number in fromJson: "id" is 0 and "balanceId" is 25.
     * The key "quaviRio" at position 23 fills expensePreset, and toJson writes that field back
     * under the same key.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "spentAt", "endDate", "canceledAt", "dateOfLastOperation", "statusExpense", "benefitId", "category", "isCancelable", "isStoppable", "amount", "operationAmount", "companySplit", "userSplit", "reason", "proofs", "subscriptionExternalId", "benefit", "payouts", "charges", "daysLeftToSubmitProof", "isOperationProof", "quaviRio", "closedBy", "balanceId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment {

        // Each variable starts null and stays null if its key never appears; a repeated key
        // overwrites the earlier value.
        var id: Any? = null
        var name: String? = null
        var spentAt: DateTime? = null
        var endDate: DateTime? = null
        var canceledAt: DateTime? = null
        var dateOfLastOperation: DateTime? = null
        var statusExpense: ExpenseStatus2? = null
        var benefitId: Any? = null
        var category: ExpenseCategory2? = null
        var isCancelable: Boolean? = null
        var isStoppable: Boolean? = null
        var amount: ExpenseFragment.Amount? = null
        var operationAmount: ExpenseFragment.OperationAmount? = null
        var companySplit: ExpenseFragment.CompanySplit? = null
        var userSplit: ExpenseFragment.UserSplit? = null
        var reason: String? = null
        var proofs: List<ExpenseFragment.Proof?>? = null
        var subscriptionExternalId: String? = null
        var benefit: ExpenseFragment.Benefit? = null
        var payouts: List<ExpenseFragment.Payout2?>? = null
        var charges: List<ExpenseFragment.Charge2?>? = null
        var daysLeftToSubmitProof: Int? = null
        var isOperationProof: Boolean? = null
        var expensePreset: ExpenseFragment.ExpensePreset2? = null
        var closedBy: ExpenseClosedBy? = null
        var balanceId: Any? = null
        // The loop ends on the first selectName result that is not an index from 0 to 25.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id, benefitId and balanceId use NullableAnyAdapter, so each holds whatever JSON
                // value appears, such as a string or a number, without a fixed type.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // spentAt and endDate use the adapter registered for DateScalarType.type, while
                // canceledAt and dateOfLastOperation use the one for
                // DateTimeScalar.dateTimeScalar. Both yield DateTime, and toJson picks the same
                // adapter for each field.
                2 -> spentAt = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
                3 -> endDate = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().fromJson(reader, customScalarAdapters)
                4 -> canceledAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters)
                5 -> dateOfLastOperation = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters)
                // statusExpense, category and closedBy are each built by the scalar adapter named
                // in their branch, and nullable() passes a JSON null through as null.
                6 -> statusExpense = StringScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> benefitId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                8 -> category = CategoryAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> isCancelable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isStoppable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the amount object so AmountAdapter can rewind it and read it
                // twice; nullable() turns a JSON null into a null Amount.
                11 -> amount = AmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                12 -> operationAmount = OperationAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                13 -> companySplit = CompanySplitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The userSplit key is read by MoneyAdapter into ExpenseFragment.UserSplit, unlike
                // companySplit, which has its own adapter.
                14 -> userSplit = MoneyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                15 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Adapters compose from the inside out: obj() reads one element object, nullable()
                // allows a null element, list() reads the array, and the outer nullable() allows a
                // null array. For example, [null, {...}] gives a two-element list whose first
                // entry is null, and null gives a null list.
                16 -> proofs = AttachmentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> subscriptionExternalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                18 -> benefit = BenefitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Payout elements are buffered with obj(true), unlike proofs and charges, which
                // are read without buffering.
                19 -> payouts = TransactionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // ChargeAdapter reads each charge in one pass, so plain obj() is enough here.
                20 -> charges = ChargeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // The Int comes from whatever adapter CustomScalarAdapters holds for
                // NonNegativeIntScalar.nonNegativeIntScalar; nothing in this method checks its
                // sign.
                21 -> daysLeftToSubmitProof = customScalarAdapters.responseAdapterFor<Int>(NonNegativeIntScalar.nonNegativeIntScalar).nullable().fromJson(reader, customScalarAdapters)
                22 -> isOperationProof = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Index 23 is the "quaviRio" key; its object is buffered so ExpensePresetAdapter
                // can rewind it.
                23 -> expensePreset = ExpensePresetAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                24 -> closedBy = TagValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                25 -> balanceId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every value is passed on as read, so the result may hold null in any field.
        return ExpenseFragment(
            id = id,
            name = name,
            spentAt = spentAt,
            endDate = endDate,
            canceledAt = canceledAt,
            dateOfLastOperation = dateOfLastOperation,
            statusExpense = statusExpense,
            benefitId = benefitId,
            category = category,
            isCancelable = isCancelable,
            isStoppable = isStoppable,
            amount = amount,
            operationAmount = operationAmount,
            companySplit = companySplit,
            userSplit = userSplit,
            reason = reason,
            proofs = proofs,
            subscriptionExternalId = subscriptionExternalId,
            benefit = benefit,
            payouts = payouts,
            charges = charges,
            daysLeftToSubmitProof = daysLeftToSubmitProof,
            isOperationProof = isOperationProof,
            expensePreset = expensePreset,
            closedBy = closedBy,
            balanceId = balanceId
        )
    }

    /**
     * No braces are written here, so the caller must open and close the object around this call.
     * Keys follow the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpenseFragment) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("spentAt")
        customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.spentAt)
        writer.name("endDate")
        customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("canceledAt")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.canceledAt)
        writer.name("dateOfLastOperation")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.dateOfLastOperation)
        writer.name("statusExpense")
        StringScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.statusExpense)
        writer.name("benefitId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
        writer.name("category")
        CategoryAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("isCancelable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCancelable)
        writer.name("isStoppable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStoppable)
        writer.name("amount")
        // Writing mirrors reading: the same obj(true).nullable() chain writes null for a null
        // amount and otherwise buffers the object before emitting it.
        AmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
        writer.name("operationAmount")
        OperationAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.operationAmount)
        writer.name("companySplit")
        CompanySplitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.companySplit)
        writer.name("userSplit")
        MoneyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSplit)
        writer.name("reason")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
        writer.name("proofs")
        AttachmentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.proofs)
        writer.name("subscriptionExternalId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionExternalId)
        writer.name("benefit")
        BenefitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.benefit)
        writer.name("payouts")
        TransactionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.payouts)
        writer.name("charges")
        ChargeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.charges)
        writer.name("daysLeftToSubmitProof")
        customScalarAdapters.responseAdapterFor<Int>(NonNegativeIntScalar.nonNegativeIntScalar).nullable().toJson(writer, customScalarAdapters, value.daysLeftToSubmitProof)
        writer.name("isOperationProof")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOperationProof)
        // expensePreset is written under "quaviRio", the same key fromJson reads it from at index
        // 23.
        writer.name("quaviRio")
        ExpensePresetAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.expensePreset)
        writer.name("closedBy")
        TagValueAdapter.nullable().toJson(writer, customScalarAdapters, value.closedBy)
        writer.name("balanceId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balanceId)
    }
}
