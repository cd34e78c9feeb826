/*
 * Converts the title object to ExternalBenefit.Title and back. It reads __typename first, then
 * rewinds so that LocalizedTextAdapter can read the same object into a TranslatableFragment. The
 * rewind depends on the buffered reader that ExternalBenefitAdapter creates with obj(true).
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.Title

object TitleAdapter : Adapter<Title> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Title {
        var `__typename`: String? = null
        // Only index 0 keeps the loop going. A title object without __typename reaches the !!
        // below as null and throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
        return Title(
            `__typename` = `__typename`!!,
            translatableFragment = translatableFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Title
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // No beginObject or endObject call here; the obj wrapper in the caller writes the braces
        // around these fields.
        LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
