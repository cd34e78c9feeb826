package app.activation

import F3.I_2
import F3.b_2
import F3.d_2
import F3.n_2
import F3.w_2
import J3.g_2
import app.api.adapter.ActivationTokenInputAdapter
import app.api.adapter.AuthAdapter
import app.auth.graphql.AccessToken2
import app.schema.MutationType
import auth.graphql.ActivationLoginOperation

/**
 * The document selects Auth with no alias, so the response key is the capitalised Auth, and
 * Data.Auth mirrors it.
 */
data class ActivationLoginMutation(
    val activationToken: String
) : I_2<ActivationLoginMutation.Data> {
    companion object {
        fun getDocument(): String = """mutation activationLogin(${'$'}activationToken: NonEmptyString!) { Auth { activationLogin(activationToken: ${'$'}activationToken) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"""
    }

    override fun a(): b_2<Data> = d_2.d(AuthAdapter, false, 1, null)

    override fun b(writer: g_2, customScalarAdapters: w_2) = ActivationTokenInputAdapter.write(writer, customScalarAdapters,
            this)

    override fun c(): n_2 =
            n_2.a_2("data", MutationType.getMutationType())
                .e(ActivationLoginOperation.getRootFields())
                .c()

    override fun d(): String = "4c1b291e05985e4c35f3afcb717e9709799c8c4cc802f6b9c15b62c7a84c4fe3"

    override fun e(): String = ActivationLoginMutation.getDocument()

    /**
     * Same as the operation name declared in getDocument(). Rename both together.
     */
    override fun f(): String = "activationLogin"

    data class ActivationLogin(
        val __typename: String,
        val accessToken: AccessToken2
    )

    data class Auth(
        val activationLogin: ActivationLogin?
    )

    /**
     * Both Auth and activationLogin can be null, so reaching the token takes two null checks.
     */
    data class Data(
        val Auth: Auth?
    ) : I_2.a_2
}
