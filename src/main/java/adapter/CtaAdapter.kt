/*
 * Reads and writes ExternalBenefit.Cta by taking __typename from the object and then passing the
 * whole object to LocalizedTextAdapter for the TranslatableFragment. Because fromJson rewinds, it
 * needs a buffered reader, which ExternalBenefitAdapter supplies through obj(true).
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.Cta

object CtaAdapter : Adapter<Cta> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Cta {
        var `__typename`: String? = null
        // Each match stores __typename, and any other result stops the loop. If the key never
        // appears, the !! below throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
        return Cta(
            `__typename` = `__typename`!!,
            translatableFragment = translatableFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Cta
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // No braces are written here; the obj wrapper in ExternalBenefitAdapter opens and closes
        // the object around these fields.
        LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
