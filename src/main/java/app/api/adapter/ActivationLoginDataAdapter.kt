/*
 * Builds ActivationLogin from one JSON object in two passes. The first pass picks out
 * "__typename". The reader then rewinds, and AccessTokenAdapter reads the same object again for
 * the fragment's fields. Writing follows the same order: __typename first, then the fragment's
 * fields into the same object.
 */
package app.api.adapter

import app.activation.ActivationLoginMutation.ActivationLogin
import app.auth.graphql.AccessTokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ActivationLoginDataAdapter : Adapter<ActivationLogin> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * rewind only works on a buffered reader. ActivationLoginAdapter supplies one by wrapping this
     * adapter in obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivationLogin {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val accessToken = AccessTokenAdapter.fromJson(reader, customScalarAdapters)
        // If the object has no "__typename", typename stays null and !! throws
        // NullPointerException.
        return ActivationLogin(typename!!, accessToken = accessToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivationLogin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AccessTokenAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
}
