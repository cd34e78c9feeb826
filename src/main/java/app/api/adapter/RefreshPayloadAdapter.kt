package app.api.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.activation.RefreshTokenMutation
import app.auth.graphql.AccessTokenAdapter

object RefreshPayloadAdapter : b_2<RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(reader: f_2, customScalarAdapters: w_2): RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken {
        var typename: String? = null
        while (true) {
            // Only "__typename" is consumed in this pass. The token fields are read after the
            // rewind.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object from the start
        reader.F()
        val accessToken = AccessTokenAdapter.a(reader, customScalarAdapters)

        // typename!! throws NullPointerException when the response lacked "__typename".
        return RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken(
                typename = typename!!,
                accessToken = accessToken
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: RefreshTokenMutation.RefreshTokenMutationRefreshAccessToken) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // Writes the token fields into the same object right after "__typename".
        AccessTokenAdapter.b(writer, customScalarAdapters, value.accessToken)
    }
}
