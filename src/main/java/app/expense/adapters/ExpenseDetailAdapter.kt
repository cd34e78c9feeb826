/*
 * Converts ChargeFragment.OnExpense, a ten-field object, between JSON and its Kotlin class.
 * fromJson walks the object's names once and routes each RESPONSE_NAMES index to that field's
 * adapter. The nested amount, split and benefit objects go through obj(true) wrappers that buffer
 * them, and the rewind calls inside SplitAdapter and CompanyFragmentAdapter rely on that
 * buffering. toJson follows the same order and writes every field, nulls included.
 */
package app.expense.adapters

import app.schema.DateScalarType
import app.schema.DateTimeScalar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

object ExpenseDetailAdapter : Adapter<ChargeFragment.OnExpense> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.OnExpense {
        // An absent name leaves the matching variable null. No field is required here, unlike
        // __typename in the fragment adapters this one calls.
        var id: Any? = null
        var amount: ChargeFragment.Amount3? = null
        var operationAmount: ChargeFragment.OperationAmount? = null
        var name: kotlin.String? = null
        var benefitId: Any? = null
        var spentAt: org.joda.time.DateTime? = null
        var createdAt: org.joda.time.DateTime? = null
        var companySplit: ChargeFragment.CompanySplit2? = null
        var userSplit: ChargeFragment.UserSplit2? = null
        var benefit: ChargeFragment.Benefit2? = null
        while(true) {
            // For example, a "userSplit" key yields index 8 and is parsed by
            // SummaryFragmentAdapter2 into a UserSplit2. Indices must stay aligned with
            // RESPONSE_NAMES.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = RefundRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> operationAmount = FragmentHolderAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                3 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> benefitId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // spentAt and createdAt both become DateTime but are looked up under different
                // scalar types, DateScalarType.type and DateTimeScalar.dateTimeScalar, so each is
                // handled by its own registered adapter.
                5 -> spentAt = customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                6 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable()
                        .fromJson(reader, customScalarAdapters)
                // SplitAdapter rewinds its reader, and the obj(true) wrapper gives it a buffered
                // copy of the companySplit object to rewind over.
                7 -> companySplit = SplitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> userSplit = SummaryFragmentAdapter2.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                // CompanyFragmentAdapter also rewinds, so the benefit object needs the same
                // buffering.
                9 -> benefit = CompanyFragmentAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        return ChargeFragment.OnExpense(
                id = id,
                amount = amount,
                operationAmount = operationAmount,
                name = name,
                benefitId = benefitId,
                spentAt = spentAt,
                createdAt = createdAt,
                companySplit = companySplit,
                userSplit = userSplit,
                benefit = benefit
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.OnExpense
    ) {
        // Names are written in RESPONSE_NAMES order, each followed by its value.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("amount")
        RefundRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.amount)
        writer.name("operationAmount")
        FragmentHolderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.operationAmount)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("benefitId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
        writer.name("spentAt")
        // The scalar types used for spentAt and createdAt mirror those chosen in fromJson.
        customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type).nullable().toJson(writer,
                customScalarAdapters, value.spentAt)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer,
                customScalarAdapters, value.createdAt)
        writer.name("companySplit")
        SplitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.companySplit)
        writer.name("userSplit")
        SummaryFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.userSplit)
        writer.name("benefit")
        CompanyFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.benefit)
    }

    /**
     * Position in this list is the index that selectName returns and that the when in fromJson
     * switches on.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "amount",
            "operationAmount",
            "name",
            "benefitId",
            "spentAt",
            "createdAt",
            "companySplit",
            "userSplit",
            "benefit"
    )
}
