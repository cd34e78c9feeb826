package app.activation

import F3.I_2
import F3.b_2
import F3.d_2
import F3.n_2
import F3.w_2
import J3.g_2
import app.api.adapter.CodeLoginAuthAdapter
import app.api.adapter.LoginInfoInputAdapter
import app.auth.graphql.AccessToken2
import app.schema.CodeLoginInput2
import app.schema.MutationType
import auth.graphql.CodeLoginOperation

/**
 * This document aliases Auth to auth, unlike ActivationLoginMutation, so Data.auth is lower-case.
 * Changing the alias means renaming that field.
 */
data class CodeLoginMutation(
    val loginInfo: CodeLoginInput2
) : I_2<CodeLoginMutation.Data> {
    companion object {
        fun getDocument(): String = """mutation codeLoginMutation(${'$'}loginInfo: CodeLoginInput!) { auth: Auth { codeLogin(input: ${'$'}loginInfo) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"""
    }

    override fun a(): b_2<Data> = d_2.d(CodeLoginAuthAdapter, false, 1, null)

    override fun b(writer: g_2, customScalarAdapters: w_2) = LoginInfoInputAdapter.writeValue(writer, customScalarAdapters,
            this)

    override fun c(): n_2 =
            n_2.a_2("data", MutationType.getMutationType())
                .e(CodeLoginOperation.getRootFields())
                .c()

    override fun d(): String = "3ca1f563006e6e45fb203fbe7bf09a8d970bf2a5d391fd4b515cc0bf9d14c7b3"

    override fun e(): String = CodeLoginMutation.getDocument()

    /**
     * Same as the operation name in getDocument(), which is codeLoginMutation rather than the
     * codeLogin field.
     */
    override fun f(): String = "codeLoginMutation"

    data class CodeLogin(
        val __typename: String,
        val accessToken: AccessToken2
    )

    data class Auth(
        val codeLogin: CodeLogin?
    )

    /**
     * Both auth and codeLogin can be null. A token exists only when both are present.
     */
    data class Data(
        val auth: Auth?
    ) : I_2.a_2
}
