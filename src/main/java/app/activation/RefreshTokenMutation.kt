/*
 * Describes the GraphQL token refresh mutation. It sends a client id and a refresh token and reads
 * back a new AccessToken fragment. The Apollo runtime calls serializeVariables to write both
 * strings as variables. It calls adapter() to parse the reply into the nested data classes below,
 * whose shape follows the document's aliased auth field.
 */
package app.activation

import app.api.adapter.RefreshAuthFieldAdapter
import app.api.adapter.RefreshVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.auth.graphql.AccessToken
import app.schema.MutationType
import auth.graphql.RefreshAccessTokenOperation

/**
 * Both values are declared String! in the document, so neither may be null; they are written under
 * the names clientId and refreshToken.
 */
data class RefreshTokenMutation(val clientId: String, val refreshToken: String) : Mutation<RefreshTokenMutation.RefreshTokenMutationData> {
    companion object Companion  {
        /**
         * The GraphQL document of this operation.
         */
        fun document(): String = "mutation refreshToken(\$clientId: String!, \$refreshToken: String!) { auth: Auth { refreshAccessToken(clientId: \$clientId, refreshToken: \$refreshToken) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"
    }

    override fun rootField(): CompiledField {
        // Rooted at data on the mutation type, with child fields taken from
        // RefreshAccessTokenOperation.
        return  CompiledField.Builder("data", MutationType.mutationType)
                .selections(RefreshAccessTokenOperation.rootFields)
                .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RefreshVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The obj() wrapper makes the adapter handle the data value as a JSON object.
     */
    override fun adapter(): Adapter<RefreshTokenMutationData> = RefreshAuthFieldAdapter.obj()

    /**
     * Hash that identifies this operation.
     */
    override fun id(): String = "1430542195ed575469bcfe70caf8004d940fd949ab3ea652d2ce830ee52e7835"

    /**
     * Delegates, so the instance and the companion return the same document text.
     */
    override fun document(): String = Companion.document()

    override fun name(): String = "refreshToken"

    /**
     * The key auth follows the document's alias of the Auth field.
     */
    data class RefreshTokenMutationData(val auth: RefreshTokenMutationAuth?) : Mutation.Data

    /**
     * Null when the server returns no refreshAccessToken result.
     */
    data class RefreshTokenMutationAuth(val refreshAccessToken: RefreshTokenMutationRefreshAccessToken?)

    /**
     * accessToken holds the new access token, refresh token, expiry and token type from the
     * fragment.
     */
    data class RefreshTokenMutationRefreshAccessToken(val __typename: String, val accessToken: AccessToken)
}
