/*
 * Reads and writes the auth object of the SSO code login mutation, whose only field read is
 * ssoCodeLogin, as SsoCodeLoginMutationAuth.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.SsoCodeLoginMutation

object SsoCodeLoginFieldAdapter : Adapter<SsoCodeLoginMutation.SsoCodeLoginMutationAuth> {
    private val RESPONSE_NAMES = listOf("ssoCodeLogin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoCodeLoginMutation.SsoCodeLoginMutationAuth {
        var ssoCodeLogin: SsoCodeLoginMutation.SsoCodeLoginMutationSsoCodeLogin? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the ssoCodeLogin object so that SsoCodeLoginPayloadAdapter can
                // rewind and read it twice, once for __typename and once for the access-token
                // fragment; nullable() yields null for a JSON null.
                0 -> ssoCodeLogin = SsoCodeLoginPayloadAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // ssoCodeLogin stays null when the key never appears.
        return SsoCodeLoginMutation.SsoCodeLoginMutationAuth(
                ssoCodeLogin = ssoCodeLogin
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoCodeLoginMutation.SsoCodeLoginMutationAuth) {
        writer.name("ssoCodeLogin")
        SsoCodeLoginPayloadAdapter.obj(true).nullable().toJson(writer,
                customScalarAdapters, value.ssoCodeLogin)
    }
}
