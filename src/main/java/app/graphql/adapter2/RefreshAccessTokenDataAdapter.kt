package app.graphql.adapter2

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.login2.RefreshAccessTokenMutation

/**
 * Wraps the item adapter with d_2.d(..., false, 1, null), unlike the Data adapters that use
 * d_2.c(..., true). Keep reading and writing on the same wrapper.
 */
object RefreshAccessTokenDataAdapter : b_2<RefreshAccessTokenMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("refreshAccessToken")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): RefreshAccessTokenMutation.Data {
        var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null

        while (true) {
            // Branch 0 pairs with "refreshAccessToken". Any other result ends the loop.
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> refreshAccessToken = d_2.b(
                    d_2.d(
                        RefreshAccessTokenItemAdapter, false, 1, null
                    )
                ).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // refreshAccessToken is null when the key never appears.
        return RefreshAccessTokenMutation.Data(refreshAccessToken)
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: RefreshAccessTokenMutation.Data
    ) {
        writer.J("refreshAccessToken")
        d_2.b(
            d_2.d(
                RefreshAccessTokenItemAdapter, false, 1, null
            )
        ).b(writer, customScalarAdapters, value.refreshAccessToken)
    }

}
