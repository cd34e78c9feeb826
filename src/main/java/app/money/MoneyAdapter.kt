/*
 * Converts Money2 to and from JSON through Apollo's built-in Double and nullable String adapters.
 * Writing adds the two fields to a JSON object the caller has already opened, and reading takes
 * fields by name until selectName gives no match.
 */
package app.money

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object MoneyAdapter: Adapter<Money2> {
    /**
     * Order matters: selectName returns an index into this list, and fromJson maps 0 to amount and
     * 1 to currencyCode.
     */
    private val fieldNames = listOf("amount", "currencyCode")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money2) {
            writer.name("amount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currencyCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money2 {
        var amount: Double? = null
        var currencyCode: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // amount!! throws when no amount was read before the loop ended, while a missing
        // currencyCode stays null.
        return Money2(amount = amount!!, currencyCode = currencyCode)
    }
}
