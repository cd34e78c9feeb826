/*
 * Describes the GraphQL login mutation for the Apollo client. It carries the login input and
 * supplies the document text, the root selection set and the operation name. Variable writing and
 * response parsing go to shared adapters. The reply lands in three nested data classes that mirror
 * the aliased auth field, the login field and the AccessToken fragment.
 */
package app.activation

import app.api.adapter.AuthFieldAdapter
import app.api.adapter.LoginVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.auth.graphql.AccessToken
import app.schema.LoginInput2 as LoginInput
import app.schema.MutationType
import auth.graphql.LoginOperation

/**
 * Instances with equal input compare equal, since this is a data class.
 */
data class LoginMutation(val input: LoginInput) : Mutation<LoginMutation.LoginMutationData> {
    /**
     * Kept in the companion so the text can be read without an instance; the instance document()
     * returns the same string.
     */
    companion object Companion  {
        /**
         * The GraphQL document of this operation.
         */
        fun document(): String = "mutation loginMutation(\$input: LoginInput!) { auth: Auth { login(input: \$input) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"
    }

    override fun rootField(): CompiledField {
        // The root field is named data and typed as the schema mutation type, with its child
        // selections taken from LoginOperation.
        return  CompiledField.Builder("data", MutationType.mutationType)
                .selections(LoginOperation.rootFields)
                .build()
    }
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LoginVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    /**
     * obj() wraps the field adapter so the whole data value is read and written as one JSON
     * object.
     */
    override fun adapter(): Adapter<LoginMutationData> = AuthFieldAdapter.obj()

    /**
     * Hash that identifies this operation.
     */
    override fun id(): String = "ed345bab4eff209ea2e80414d50eee91dbcfe842f26cc89964fcac973755ef4c"

    override fun document(): String = Companion.document()

    override fun name(): String = "loginMutation"

    /**
     * The key auth comes from the alias in the document rather than the schema field name Auth,
     * and it is nullable because that field may come back null.
     */
    data class LoginMutationData(val auth: LoginMutationAuth?) : Mutation.Data

    data class LoginMutationAuth(val login: LoginMutationLogin?)

    /**
     * accessToken holds the fields of the AccessToken fragment: access token, refresh token,
     * expiry and token type.
     */
    data class LoginMutationLogin(val __typename: String, val accessToken: AccessToken)
}
