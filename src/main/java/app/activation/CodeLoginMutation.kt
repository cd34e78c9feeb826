/*
 * Builds the GraphQL mutation that logs in with a CodeLoginInput2 object and gets back an access
 * token, in the form the Apollo client needs. LoginInfoInputAdapter writes loginInfo as the single
 * variable. CodeLoginAuthAdapter parses the reply into CodeLoginData, CodeLoginAuth and CodeLogin.
 * The token fields come from the AccessToken fragment appended to the document, and auth and
 * codeLogin can both be null.
 */
package app.activation

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.CodeLoginAuthAdapter
import app.api.adapter.LoginInfoInputAdapter
import app.auth.graphql.AccessToken as AccessToken2
import app.schema.CodeLoginInput2
import app.schema.MutationType
import auth.graphql.CodeLoginOperation

data class CodeLoginMutation(
    val loginInfo: CodeLoginInput2
) : Mutation<CodeLoginMutation.CodeLoginData> {
    companion object {
        /**
         * The alias auth: Auth makes the response key match the auth property of CodeLoginData.
         * The fragment text after the operation must stay in the same string so that
         * ...AccessToken resolves.
         */
        fun getDocument(): String = """mutation codeLoginMutation(${'$'}loginInfo: CodeLoginInput!) { auth: Auth { codeLogin(input: ${'$'}loginInfo) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"""
    }

    override fun adapter(): Adapter<CodeLoginData> = CodeLoginAuthAdapter.obj()

    /**
     * LoginInfoInputAdapter receives the whole mutation and writes loginInfo as the CodeLoginInput
     * variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = LoginInfoInputAdapter.toJson(writer, customScalarAdapters,
            this)

    override fun rootField(): CompiledField =
            CompiledField.Builder("data", MutationType.mutationType)
                .selections(CodeLoginOperation.rootFields)
                .build()

    override fun id(): String = "3ca1f563006e6e45fb203fbe7bf09a8d970bf2a5d391fd4b515cc0bf9d14c7b3"

    override fun document(): String = CodeLoginMutation.getDocument()

    override fun name(): String = "codeLoginMutation"

    /**
     * __typename is required because the document asks for it next to the spread fragment.
     */
    data class CodeLogin(
        val __typename: String,
        val accessToken: AccessToken2
    )

    data class CodeLoginAuth(
        val codeLogin: CodeLogin?
    )

    data class CodeLoginData(
        val auth: CodeLoginAuth?
    ) : Mutation.Data
}
