package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RefreshTokenMutation

/**
 * Holds the "refreshAccessToken" field of the refresh mutation's auth object.
 */
object RefreshAccessTokenFieldAdapter : b_2<RefreshTokenMutation.RefreshTokenMutationAuth> {
    private val RESPONSE_NAMES = listOf("refreshAccessToken")

    override fun a(reader: f_2, customScalarAdapters: w_2): RefreshTokenMutation.RefreshTokenMutationAuth {
        var refreshAccessToken: RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken? = null
        while (true) {
            // Any result other than 0 stops reading, so with no match the field stays null. b uses
            // the same chain, which keeps round trips consistent.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> refreshAccessToken = d_2.b(d_2.c(RefreshPayloadAdapter, true)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return RefreshTokenMutation.RefreshTokenMutationAuth(
                refreshAccessToken = refreshAccessToken
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: RefreshTokenMutation.RefreshTokenMutationAuth) {
        writer.J("refreshAccessToken")
        d_2.b(d_2.c(RefreshPayloadAdapter, true)).b(writer,
                customScalarAdapters, value.refreshAccessToken)
    }
}
