/*
 * Builds UserProfile.Nationality2 in two passes over one object. The first pass looks only for
 * __typename. The reader is then rewound and NationalityAdapter reads the whole object again.
 * UserAdapter wraps this adapter in obj(true), and that buffered reader is what makes the rewind
 * possible.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NationalityAdapter2 : Adapter<UserProfile.Nationality2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.Nationality2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val nationality = NationalityAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object carried no __typename.
        return UserProfile.Nationality2(
            __typename = typename!!,
            nationality = nationality
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.Nationality2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key precedes this call: NationalityAdapter writes its own keys into the same object
        // right after __typename.
        NationalityAdapter.toJson(writer, customScalarAdapters, value.nationality)
    }
}
