/*
 * Converts Rate2 to and from JSON. It follows the same scheme as the money adapter and adds a
 * nullable timeUnit handled by TokenAdapter. toJson adds the three fields to a JSON object the
 * caller has already opened, and fromJson reads fields by name until selectName gives no match.
 */
package app.money

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import app.adapter.TokenAdapter
import app.model.TimeUnit2

object RateAdapter: Adapter<Rate2> {
    /**
     * selectName returns an index into this list, and the branches in fromJson rely on this order:
     * 0 amount, 1 currencyCode, 2 timeUnit.
     */
    private val fieldNames = listOf("amount", "currencyCode", "timeUnit")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Rate2) {
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("timeUnit")
        // nullable() wraps TokenAdapter so that a null timeUnit is written as JSON null.
        TokenAdapter.nullable().toJson(writer, customScalarAdapters, value.timeUnit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rate2 {
        var amount: Double? = null
        var currencyCode: String? = null
        var timeUnit: TimeUnit2? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> timeUnit = TokenAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // amount!! throws when the JSON had no amount, while currencyCode and timeUnit may stay
        // null.
        return Rate2(amount = amount!!, currencyCode = currencyCode, timeUnit = timeUnit)
    }
}
