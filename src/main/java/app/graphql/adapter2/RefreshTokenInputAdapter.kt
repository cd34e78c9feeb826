package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.RefreshAccessTokenMutation

object RefreshTokenInputAdapter : b_2<RefreshAccessTokenMutation> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): RefreshAccessTokenMutation {
        // Write-only: decoding always throws IllegalStateException through error().
        error("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: RefreshAccessTokenMutation
    ) {
        // refreshToken is the only key sent.
        writer.J("refreshToken")
        d_2.a.b(writer, customScalarAdapters, value.refreshToken)
    }

}
