/*
 * Reads and writes the ChargeFragment object field by field. fromJson loops over the object's
 * names and sends each RESPONSE_NAMES index to the adapter for that field. Nested objects pass
 * through obj(true) wrappers, which buffer them so their own rewind-based fragment reading works.
 * toJson writes the same seven fields in the same order, each preceded by its name.
 */
package app.expense.adapters

import adapters.NameValueAdapter
import adapters.TokenValueAdapter2
import app.schema.ChargeStatus2
import app.schema.DateTimeScalar
import app.schema.DebtType2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime

object ExpenseAdapter3 : Adapter<ChargeFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeFragment {
        // Every field starts null and stays null if its name never appears in the object; nothing
        // here is mandatory.
        var id: Any? = null
        var amount: ChargeFragment.Amount? = null
        var date: org.joda.time.DateTime? = null
        var debtType: DebtType2? = null
        var status: ChargeStatus2? = null
        var paymentMethod: ChargeFragment.PaymentMethod2? = null
        var operation: ChargeFragment.Operation2? = null
        // The loop runs until selectName returns an index not handled below, after which the
        // object is built from whatever was read.
        while(true) {
            // The branch numbers must match positions in RESPONSE_NAMES. For example, a "status"
            // key gives 4 and is read by TokenValueAdapter2. Reordering the list without the
            // branches would send values to the wrong adapters.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = BalanceRecordAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The DateTime adapter is not fixed here. It is looked up in customScalarAdapters
                // under DateTimeScalar.dateTimeScalar, so whoever builds customScalarAdapters
                // decides how the date value is parsed.
                2 -> date = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable()
                        .fromJson(reader, customScalarAdapters)
                3 -> debtType = NameValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> status = TokenValueAdapter2.nullable().fromJson(reader, customScalarAdapters)
                5 -> paymentMethod = PaymentMethodUnionAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                6 -> operation = TransactionItemAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        return ChargeFragment(
                id = id,
                amount = amount,
                date = date,
                debtType = debtType,
                status = status,
                paymentMethod = paymentMethod,
                operation = operation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment
    ) {
        // Every field is written, and the nullable() wrappers and NullableAnyAdapter write JSON
        // null for absent values, so the output carries all seven names.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("amount")
        BalanceRecordAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
        writer.name("date")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer,
                customScalarAdapters, value.date)
        writer.name("debtType")
        NameValueAdapter.nullable().toJson(writer, customScalarAdapters, value.debtType)
        writer.name("status")
        TokenValueAdapter2.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("paymentMethod")
        PaymentMethodUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.paymentMethod)
        writer.name("operation")
        TransactionItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
                value.operation)
    }

    /**
     * Position in this list is the index that selectName returns and that the when in fromJson
     * dispatches on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "amount", "date", "debtType", "status", "paymentMethod",
            "operation")
}
