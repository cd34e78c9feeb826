/*
 * Reads and writes the top level of the activation-login response, whose single field is named
 * "Auth" with a capital A. The nested object goes to ActivationLoginAdapter through obj() and
 * nullable(), and from there to ActivationLoginDataAdapter. The path is therefore Auth, then
 * activationLogin, then the typename and access-token fields.
 */
package app.api.adapter

import app.activation.ActivationLoginMutation.ActivationLoginAuth
import app.activation.ActivationLoginMutation.ActivationLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object AuthAdapter : Adapter<ActivationLoginData> {
    val RESPONSE_NAMES = listOf("Auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivationLoginData {

        var auth: ActivationLoginAuth? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A null or absent "Auth" leaves auth null in ActivationLoginData.
                0 -> auth = ActivationLoginAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ActivationLoginData(auth)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivationLoginData) {

        writer.name("Auth")
        ActivationLoginAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
}
