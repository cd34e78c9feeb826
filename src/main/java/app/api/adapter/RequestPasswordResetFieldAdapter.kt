package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RequestPasswordResetMutation

/**
 * Holds the "requestPasswordReset" result inside the auth object.
 */
object RequestPasswordResetFieldAdapter : b_2<RequestPasswordResetMutation.RequestPasswordResetMutationAuth> {
    private val RESPONSE_NAMES = listOf("requestPasswordReset")

    override fun a(reader: f_2, customScalarAdapters: w_2): RequestPasswordResetMutation.RequestPasswordResetMutationAuth {
        var requestPasswordReset: RequestPasswordResetMutation.RequestPasswordResetMutationResult? = null
        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                // Built with false, unlike the token payload fields, and b uses the identical
                // chain. A missing key leaves the result null.
                0 -> requestPasswordReset = d_2.b(d_2.c(PasswordResetPayloadAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return RequestPasswordResetMutation.RequestPasswordResetMutationAuth(
                requestPasswordReset = requestPasswordReset
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: RequestPasswordResetMutation.RequestPasswordResetMutationAuth) {
        writer.J("requestPasswordReset")
        d_2.b(d_2.c(PasswordResetPayloadAdapter, false)).b(writer,
                customScalarAdapters, value.requestPasswordReset)
    }
}
