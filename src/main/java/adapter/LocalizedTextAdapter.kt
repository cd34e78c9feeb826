/*
 * Reads and writes a flat JSON object of up to five optional language strings as a
 * TranslatableFragment for Apollo. fromJson matches each field name against LANGUAGES by position
 * and stores the value in the matching local. toJson writes all five names in a fixed order.
 * Neither method opens or closes the object, so the caller must already be inside it.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

object LocalizedTextAdapter : Adapter<TranslatableFragment> {
    /**
     * Order matters: selectName returns the index in this list, and fromJson maps 0 to fr through
     * 4 to it.
     */
    private val LANGUAGES = listOf(
        "fr",
        "en",
        "es",
        "de",
        "it",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TranslatableFragment {
        var fr: String? = null
        var en: String? = null
        var es: String? = null
        var de: String? = null
        var it: String? = null

        // Fields may come in any order. A repeated name overwrites the earlier value, and an
        // absent one stays null. The loop stops once selectName yields anything outside 0–4.
        while (true) {
            when (reader.selectName(LANGUAGES)) {
                0 -> fr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> en = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> es = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> de = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> it = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TranslatableFragment(fr, en, es, de, it)
    }

    /**
     * Null values are written as JSON null, so all five names always appear in the output.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TranslatableFragment,
    ) {
        writer.name("fr")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fr)
        writer.name("en")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.en)
        writer.name("es")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.es)
        writer.name("de")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.de)
        writer.name("it")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.it)
    }
}
