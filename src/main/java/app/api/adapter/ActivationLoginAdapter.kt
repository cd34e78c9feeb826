/*
 * Handles the "activationLogin" object inside the Auth field of the activation-login response. The
 * nested object goes to ActivationLoginDataAdapter, wrapped in obj(true) and in nullable().
 * obj(true) buffers the object so the inner adapter can rewind over it, and nullable() turns a
 * JSON null into a null activationLogin.
 */
package app.api.adapter

import app.activation.ActivationLoginMutation.ActivationLogin
import app.activation.ActivationLoginMutation.ActivationLoginAuth
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object ActivationLoginAdapter : Adapter<ActivationLoginAuth> {
    val RESPONSE_NAMES = listOf("activationLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivationLoginAuth {

        var activationLogin: ActivationLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> activationLogin = ActivationLoginDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ActivationLoginAuth(activationLogin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivationLoginAuth) {

        writer.name("activationLogin")
        // The same obj(true).nullable() wrapping is used on write, so the nested object is opened
        // and closed around the inner adapter's fields.
        ActivationLoginDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activationLogin)
    }
}
