/*
 * Reads and writes a RefundFragment as a JSON object with eleven named fields. fromJson fills one
 * nullable local per field as the names arrive, in any order, and builds the fragment once no
 * listed name is left. Nested objects go through their own adapters, wrapped by obj and nullable.
 * The date goes through whatever adapter customScalarAdapters holds for the DateTime scalar.
 * toJson writes every field in a fixed order, nulls included.
 */
package app.expense.adapters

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

object TransactionAdapter2 : Adapter<RefundFragment> {
    /**
     * Each name's position in this list is the index selectName returns for it, so the when
     * branches below must follow the same order; for example "date" is index 5.
     */
    private val responseNames: List<String> = listOf(
            "id",
            "balanceId",
            "benefitId",
            "merchantName",
            "amount",
            "date",
            "companySplit",
            "userSplit",
            "charge",
            "transaction",
            "benefit"
    )

    /**
     * Every field starts as null and stays null if the response omits it, so a missing field gives
     * a null property rather than an error. Reading {"id": 7, "date": ...} yields 0, then 5, then
     * a result outside 0..10, which returns a RefundFragment with only id and date set.
     */
    override fun fromJson( reader: JsonReader , customScalarAdapters: CustomScalarAdapters ): RefundFragment {
        var id: Any? = null
        var balanceId: Any? = null
        var benefitId: Any? = null
        var merchantName: String? = null
        var amount: RefundFragment.Amount? = null
        var date: DateTime? = null
        var companySplit: RefundFragment.CompanySplit? = null
        var userSplit: RefundFragment.UserSplit? = null
        var charge: RefundFragment.Charge2? = null
        var transaction: RefundFragment.Transaction2? = null
        var benefit: RefundFragment.Benefit? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> balanceId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> benefitId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> merchantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object in memory before its adapter reads it, which
                // lets adapters such as UserSplitAdapter rewind and read it a second time;
                // nullable() turns a JSON null into a Kotlin null.
                4 -> amount = AmountAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The DateTime comes from the adapter registered in customScalarAdapters for
                // DateTimeScalar.dateTimeScalar, so how dates are parsed depends on how the client
                // was set up.
                5 -> date = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters)
                6 -> companySplit = CompanySplitAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> userSplit = UserSplitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> charge = ChargeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other nested fields, transaction uses obj() without buffering,
                // because TransactionIdAdapter reads the object in a single pass and never
                // rewinds.
                9 -> transaction = TransactionIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                10 -> benefit = BenefitAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return RefundFragment(
                            id = id,
                            balanceId = balanceId,
                            benefitId = benefitId,
                            merchantName = merchantName,
                            amount = amount,
                            date = date,
                            companySplit = companySplit,
                            userSplit = userSplit,
                            charge = charge,
                            transaction = transaction,
                            benefit = benefit
                    )
            }
        }
    }

    /**
     * The caller opens and closes the surrounding object. Null properties are written as JSON
     * null, so the output always holds all eleven keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundFragment) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("balanceId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.balanceId)
        writer.name("benefitId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.benefitId)
        writer.name("merchantName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
        writer.name("amount")
        AmountAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
        writer.name("date")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("companySplit")
        CompanySplitAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.companySplit)
        writer.name("userSplit")
        UserSplitAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.userSplit)
        writer.name("charge")
        ChargeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.charge)
        writer.name("transaction")
        TransactionIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
        writer.name("benefit")
        BenefitAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.benefit)
    }
}
