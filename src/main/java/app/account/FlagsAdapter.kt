/*
 * Converts a flags object to and from MeFragment.Flags, keeping __typename next to the data parsed
 * by AccountFlagsAdapter. The same JSON object is read twice: once for __typename, then, after a
 * rewind, by AccountFlagsAdapter for its own fields.
 */
package app.account

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.auth.graphql.AccountFlagsAdapter

object FlagsAdapter : Adapter<MeFragment.Flags> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeFragment.Flags {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read again from the start of the same object
        reader.rewind()
        // AccountFlagsAdapter reads from the object's start, so it sees __typename too.
        val accountFlagsFragment = AccountFlagsAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws if __typename never appeared in the object.
        return MeFragment.Flags(
            __typename = __typename!!,
            accountFlagsFragment = accountFlagsFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeFragment.Flags) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Written into the same object as __typename, not under a nested name.
        AccountFlagsAdapter.toJson(writer, customScalarAdapters, value.accountFlagsFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
