/*
 * Converts a company object in a response to and from MeFragment.CurrentCompany, keeping its
 * __typename beside the company fields that MeCompanyFragmentAdapter handles. Reading takes two
 * passes over one JSON object: the loop picks out __typename, then the reader rewinds and the
 * fragment adapter reads the same object's fields.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrentCompanyAdapter : Adapter<MeFragment.CurrentCompany> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeFragment.CurrentCompany {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        val meCompanyFragment = MeCompanyFragmentAdapter.fromJson(reader, customScalarAdapters)

        // If no __typename field was met before the loop ended, the !! below throws, so the
        // response must always carry it.
        return MeFragment.CurrentCompany(
            __typename = __typename!!,
            meCompanyFragment = meCompanyFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeFragment.CurrentCompany) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same JSON object right after __typename, with no
        // nested name, which matches the flat layout fromJson reads.
        MeCompanyFragmentAdapter.toJson(writer, customScalarAdapters, value.meCompanyFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
