/*
 * Parses a polymorphic nationality object in two passes. First it scans for __typename, then it
 * rewinds and lets NationalityAdapter read the same object, and it combines both results into
 * Nationality2.
 */
package app.config2

import app.externalservice.query.GetSettingsQuery.Nationality2
import app.graphql.adapter.NationalityAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameWrapperAdapter : Adapter<Nationality2> {
    private val FIELD_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Needs a reader that supports rewind, since the object's fields are read twice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Nationality2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Go back to the start of the object so the fragment adapter reads it in full
        reader.rewind();
        val nationality = NationalityAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes the !! throw NullPointerException even when
        // NationalityAdapter succeeded.
        return Nationality2(
            __typename = typename!!,
            nationality = nationality
        )
    }

    /**
     * NationalityAdapter writes its fields into the same object right after __typename, with no
     * nested object of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Nationality2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        NationalityAdapter.toJson(writer, customScalarAdapters, value.nationality)

    }
}
