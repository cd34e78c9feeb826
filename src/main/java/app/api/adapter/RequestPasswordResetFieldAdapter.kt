/*
 * Maps the auth object of the password-reset request mutation, whose only read field is
 * requestPasswordReset, to RequestPasswordResetMutationAuth and back, with
 * PasswordResetPayloadAdapter handling the nested result object.
 */
package app.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.activation.RequestPasswordResetMutation

object RequestPasswordResetFieldAdapter : Adapter<RequestPasswordResetMutation.RequestPasswordResetMutationAuth> {
    private val RESPONSE_NAMES = listOf("requestPasswordReset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestPasswordResetMutation.RequestPasswordResetMutationAuth {
        var requestPasswordReset: RequestPasswordResetMutation.RequestPasswordResetMutationResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the login, refresh and SSO code paths, this uses obj() without buffering,
                // which is enough because PasswordResetPayloadAdapter reads its single success
                // field in one pass and never rewinds.
                0 -> requestPasswordReset = PasswordResetPayloadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // requestPasswordReset is null when the key is missing or JSON null.
        return RequestPasswordResetMutation.RequestPasswordResetMutationAuth(
                requestPasswordReset = requestPasswordReset
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestPasswordResetMutation.RequestPasswordResetMutationAuth) {
        writer.name("requestPasswordReset")
        PasswordResetPayloadAdapter.obj().nullable().toJson(writer,
                customScalarAdapters, value.requestPasswordReset)
    }
}
