package app.money

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter

object MoneyAdapter: Adapter<Money2> {
    private val fieldNames = listOf("amount", "currencyCode")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Money2) {
            writer.name("amount")
            Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
            writer.name("currencyCode")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Money2 {
        var amount: Double? = null
        var currencyCode: String? = null

        loop@ while (true) {
            // Branch indices follow the order of fieldNames, so reordering that list means
            // changing these branches. Any other result ends reading.
            when (reader.selectName(fieldNames)) {
                0 -> amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException when no amount was read. A missing currencyCode stays null.
        return Money2(amount = amount!!, currencyCode = currencyCode)
    }
}
