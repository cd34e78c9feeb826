package app.money

import F3.Adapter
import F3.Adapters
import F3.CustomScalarAdapters
import J3.JsonReader
import J3.JsonWriter
import app.adapter.TokenAdapter
import app.model.TimeUnit2

object RateAdapter: Adapter<Rate2> {
    /**
     * Order must match the fromJson branches: index 0 is amount, 1 is currencyCode, 2 is timeUnit.
     */
    private val fieldNames = listOf("amount", "currencyCode", "timeUnit")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Rate2) {
        writer.name("amount")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currencyCode")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("timeUnit")
        // TokenAdapter is wrapped in nullable so a null timeUnit can be written and read back.
        Adapters.nullable(TokenAdapter.instance).toJson(writer, customScalarAdapters, value.timeUnit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Rate2 {
        var amount: Double? = null
        var currencyCode: String? = null
        var timeUnit: TimeUnit2? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> amount = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currencyCode = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> timeUnit = Adapters.nullable(TokenAdapter.instance).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws NullPointerException when no amount was read. currencyCode and timeUnit stay null
        // when absent.
        return Rate2(amount = amount!!, currencyCode = currencyCode, timeUnit = timeUnit)
    }
}
