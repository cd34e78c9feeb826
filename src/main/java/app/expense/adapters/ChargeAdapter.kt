/*
 * Converts one charge object to and from ExpenseFragment.Charge2 in a single pass with no rewind,
 * so it works under the unbuffered obj() that ExpenseAdapter uses. Each key in RESPONSE_NAMES is
 * matched by its list position to a when branch, so the list order and the branch numbers must
 * change together. Every field is nullable: a missing key leaves its variable null. toJson writes
 * all six keys in a fixed order, nulls included.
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

object ChargeAdapter : Adapter<ExpenseFragment.Charge2> {
    private val RESPONSE_NAMES = listOf("id", "amount", "date", "debtType", "status", "paymentMethod")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.Charge2 {

        var id: Any? = null
        var amount: ExpenseFragment.AltAmount? = null
        var date: DateTime? = null
        var debtType: DebtType2? = null
        var status: ChargeStatus2? = null
        var paymentMethod: ExpenseFragment.PaymentMethod2? = null
        // A repeated key overwrites the earlier value, because each match simply reassigns its
        // variable.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // AltAmount and PaymentMethod2 come from adapters wrapped in obj(true), so each of
                // their objects is buffered before it is parsed.
                1 -> amount = ExpenseFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The DateTime adapter is looked up in the CustomScalarAdapters passed in, keyed
                // by DateTimeScalar.dateTimeScalar. toJson uses the same lookup, so a date is read
                // and written through one adapter.
                2 -> date = customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().fromJson(reader, customScalarAdapters)
                3 -> debtType = NameValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> status = TokenValueAdapter2.nullable().fromJson(reader, customScalarAdapters)
                5 -> paymentMethod = PaymentMethodAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ExpenseFragment.Charge2(
            id = id,
            amount = amount,
            date = date,
            debtType = debtType,
            status = status,
            paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExpenseFragment.Charge2) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("amount")
        ExpenseFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
        writer.name("date")
        customScalarAdapters.responseAdapterFor<DateTime>(DateTimeScalar.dateTimeScalar).nullable().toJson(writer, customScalarAdapters, value.date)
        writer.name("debtType")
        NameValueAdapter.nullable().toJson(writer, customScalarAdapters, value.debtType)
        writer.name("status")
        TokenValueAdapter2.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("paymentMethod")
        PaymentMethodAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
    }
}
