/*
 * Reads and writes the flags object as __typename plus fields handled by AccountFlagsAdapter, all
 * within one JSON object. fromJson scans for __typename, rewinds, then hands the same object to
 * AccountFlagsAdapter. The rewind works because EmployeeFragmentAdapter wraps this adapter with
 * obj(true).
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EmployeeTypeAdapter : Adapter<EmployeeToActivateFragment.Flags> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeToActivateFragment.Flags {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val accountFlags0 = AccountFlagsAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws if __typename never appeared in the object.
        return EmployeeToActivateFragment.Flags(__typename!!, accountFlags0)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeToActivateFragment.Flags) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Written into the same object right after __typename, with no nesting.
        AccountFlagsAdapter.toJson(writer, customScalarAdapters, value.accountFlags)
    }
}
