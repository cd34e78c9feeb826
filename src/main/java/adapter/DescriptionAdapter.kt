/*
 * Builds ExternalBenefit.Description from a JSON object and writes it back, using two passes over
 * the same object. The first pass pulls out __typename, and the second, after a rewind, lets
 * LocalizedTextAdapter read the fragment fields. The rewind only works on the buffered reader that
 * obj(true) gives.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import adapter.ExternalBenefit.Description

object DescriptionAdapter : Adapter<Description> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Description {
        var `__typename`: String? = null
        // The loop continues only while __typename is matched; a missing key leaves it null, so
        // the !! below fails.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        val translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
        return Description(
            `__typename` = `__typename`!!,
            translatableFragment = translatableFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Description
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        // The fragment fields go into the same object right after __typename. The enclosing obj
        // wrapper writes the braces.
        LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
