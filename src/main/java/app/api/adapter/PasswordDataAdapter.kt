/*
 * Builds SetFirstPasswordFragment from one JSON object in two passes. "__typename" is read first;
 * then the reader is rewound and TokenAndEmployeeFragmentAdapter reads the same object again for
 * its own fields. toJson follows the same order, writing __typename and then letting the fragment
 * adapter add its fields to the same object.
 */
package app.api.adapter

import app.activation.SetFirstPasswordMutation.SetFirstPasswordFragment
import app.auth.graphql.TokenAndEmployeeFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PasswordDataAdapter : Adapter<SetFirstPasswordFragment> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * The rewind depends on a buffered reader. SetFirstPasswordAdapter provides one by wrapping
     * this adapter in obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetFirstPasswordFragment {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val tokenAndEmployeeFragment = TokenAndEmployeeFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing "__typename" leaves typename null and makes !! throw NullPointerException.
        return SetFirstPasswordFragment(typename!!, tokenAndEmployeeFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetFirstPasswordFragment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TokenAndEmployeeFragmentAdapter.toJson(writer, customScalarAdapters, value.tokenAndEmployeeFragment)
    }
}
