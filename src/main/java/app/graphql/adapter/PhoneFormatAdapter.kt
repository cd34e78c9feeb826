/*
 * Turns a phone format object into UserProfile.PhoneFormat2 by taking __typename directly and
 * leaving the rest to PhoneFormatFragmentAdapter. Reading needs two passes: the loop below scans
 * for __typename, then rewind() returns to the start so the fragment adapter sees every field.
 * UserAdapter supplies the buffered reader this relies on through obj(true).
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragments.PhoneFormatFragmentAdapter

object PhoneFormatAdapter : Adapter<UserProfile.PhoneFormat2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile.PhoneFormat2 {
        var typename: String? = null
        // selectName returns 0 only for __typename, and any other result ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the start of the same object
        reader.rewind()
        val phoneFormatFragment = PhoneFormatFragmentAdapter.fromJson(reader, customScalarAdapters)
        return UserProfile.PhoneFormat2(
            __typename = typename!!,
            phoneFormatFragment = phoneFormatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfile.PhoneFormat2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter appends its keys to the object already holding __typename, and the
        // braces come from the obj() wrapper.
        PhoneFormatFragmentAdapter.toJson(writer, customScalarAdapters, value.phoneFormatFragment)
    }
}
