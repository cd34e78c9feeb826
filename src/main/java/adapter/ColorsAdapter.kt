/*
 * Converts the colors object between JSON and ExternalBenefit.Colors, reading and writing its two
 * nullable string fields. fromJson and toJson work inside an object that the caller has already
 * opened, which ExternalBenefitAdapter arranges through obj().
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.Colors

object ColorsAdapter : Adapter<Colors> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Colors {
        var card: String? = null
        var button: String? = null
        while (true) {
            // selectName gives the position of the next key in RESPONSE_NAMES, so 0 sets card and
            // 1 sets button. Any other result ends the loop, and a key that never appears leaves
            // its field null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> card = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> button = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Colors(
            card = card,
            button = button
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Colors
    ) {
        writer.name("card")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.card)
        writer.name("button")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.button)
    }

    private val RESPONSE_NAMES = listOf("card", "button")
}
