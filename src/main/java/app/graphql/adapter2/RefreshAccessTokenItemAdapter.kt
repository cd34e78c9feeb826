package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.RefreshAccessTokenMutation

object RefreshAccessTokenItemAdapter : b_2<RefreshAccessTokenMutation.RefreshAccessToken> {

    /**
     * Branch indexes follow this order: 0 is token, 1 is refreshToken.
     */
    private val RESPONSE_NAMES: List<String> = listOf("token", "refreshToken")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): RefreshAccessTokenMutation.RefreshAccessToken {
        var token: String? = null
        var refreshToken: String? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                // A repeated key overwrites the earlier value, so the last one read wins.
                0 -> token = d_2.a.a(reader, customScalarAdapters)
                1 -> refreshToken = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are mandatory. A response missing either one throws NullPointerException
        // here.
        return RefreshAccessTokenMutation.RefreshAccessToken(token!!, refreshToken!!)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: RefreshAccessTokenMutation.RefreshAccessToken
    ) {
        writer.J("token")
        d_2.a.b(writer, customScalarAdapters, value.token)
        writer.J("refreshToken")
        d_2.a.b(writer, customScalarAdapters, value.refreshToken)
    }

}
