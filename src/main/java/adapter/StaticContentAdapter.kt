/*
 * Handles ExternalBenefit.StaticContent the same way the other fragment wrappers are handled.
 * fromJson reads __typename, rewinds the buffered reader, and lets LocalizedTextAdapter build the
 * TranslatableFragment from that same object. toJson writes __typename and then the fragment
 * fields, without braces. The caller must use obj(true), because the rewind needs buffering.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.StaticContent

object StaticContentAdapter : Adapter<StaticContent> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StaticContent {
        var `__typename`: String? = null
        // A match stores __typename, and any other result exits. If the key is absent, the !!
        // below throws.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
        return StaticContent(
            `__typename` = `__typename`!!,
            translatableFragment = translatableFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StaticContent
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // The fragment fields share the object with __typename; the obj wrapper in
        // ExternalBenefitAdapter supplies the braces.
        LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
