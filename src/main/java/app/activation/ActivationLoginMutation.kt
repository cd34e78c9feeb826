/*
 * Builds the GraphQL mutation that exchanges an activation token for an access token, in the form
 * the Apollo client needs to run it. The client sends the variables from serializeVariables with
 * document() or id(), then parses the reply through adapter() into ActivationLoginData,
 * ActivationLoginAuth and ActivationLogin. rootField() lists the same selections for the client's
 * cache. Callers must null-check auth and activationLogin before reading the token.
 */
package app.activation

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.ActivationTokenInputAdapter
import app.api.adapter.AuthAdapter
import app.auth.graphql.AccessToken as AccessToken2
import app.schema.MutationType
import auth.graphql.ActivationLoginOperation

data class ActivationLoginMutation(
    val activationToken: String
) : Mutation<ActivationLoginMutation.ActivationLoginData> {
    companion object {
        /**
         * The ${'$'} sequence puts a literal dollar sign into the raw string, so the server sees
         * the variable as $activationToken.
         */
        fun getDocument(): String = """mutation activationLogin(${'$'}activationToken: NonEmptyString!) { Auth { activationLogin(activationToken: ${'$'}activationToken) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"""
    }

    override fun adapter(): Adapter<ActivationLoginData> = AuthAdapter.obj()

    /**
     * ActivationTokenInputAdapter receives the whole mutation object and writes activationToken as
     * the variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ActivationTokenInputAdapter.toJson(writer, customScalarAdapters,
            this)

    override fun rootField(): CompiledField =
            CompiledField.Builder("data", MutationType.mutationType)
                .selections(ActivationLoginOperation.rootFields)
                .build()

    /**
     * A fixed string, not computed from document(), so editing the document text leaves it
     * unchanged.
     */
    override fun id(): String = "4c1b291e05985e4c35f3afcb717e9709799c8c4cc802f6b9c15b62c7a84c4fe3"

    override fun document(): String = ActivationLoginMutation.getDocument()

    override fun name(): String = "activationLogin"

    data class ActivationLogin(
        val __typename: String,
        val accessToken: AccessToken2
    )

    data class ActivationLoginAuth(
        val activationLogin: ActivationLogin?
    )

    data class ActivationLoginData(
        val auth: ActivationLoginAuth?
    ) : Mutation.Data
}
