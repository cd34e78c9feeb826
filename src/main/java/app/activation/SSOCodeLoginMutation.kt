/*
 * Describes the single sign-on code login mutation, which exchanges a code for an AccessToken. The
 * code travels as Apollo's Optional. This separates a variable that is left out from one sent with
 * a value. VerificationCodeAdapter writes the code. SsoCodeLoginAuthFieldAdapter parses the
 * aliased auth reply into the nested data classes.
 */
package app.activation

import app.api.adapter.SsoCodeLoginAuthFieldAdapter
import app.api.adapter.VerificationCodeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.auth.graphql.AccessToken
import app.schema.MutationType
import auth.graphql.SsoCodeLoginOperation

/**
 * The document declares $code as a nullable NonEmptyString, with no !, which is why the value is
 * Optional<String?> rather than a plain String.
 */
data class SsoCodeLoginMutation(val code: Optional<String?>) : Mutation<SsoCodeLoginMutation.SsoCodeLoginMutationData> {
    companion object Companion  {
        /**
         * The GraphQL document of this operation.
         */
        fun document(): String = "mutation SSOCodeLogin(\$code: NonEmptyString) { auth: Auth { ssoCodeLogin(code: \$code) { __typename ...AccessToken } } }  fragment AccessToken on AccessToken { accessToken refreshToken expiresIn tokenType }"
    }

    override fun rootField(): CompiledField {
        // Rooted at data on the mutation type, with child fields taken from SsoCodeLoginOperation.
        return  CompiledField.Builder("data", MutationType.mutationType)
                .selections(SsoCodeLoginOperation.rootFields)
                .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VerificationCodeAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field adapter so the data value is handled as one JSON object.
     */
    override fun adapter(): Adapter<SsoCodeLoginMutationData> = SsoCodeLoginAuthFieldAdapter.obj()

    /**
     * Hash that identifies this operation.
     */
    override fun id(): String = "e31eb71e15c4419bf54f6d998255265039143e49dae6d79c31ca01df81b439bb"

    override fun document(): String = Companion.document()

    /**
     * Keeps the SSOCodeLogin casing from the document text, which differs from the class name.
     */
    override fun name(): String = "SSOCodeLogin"

    /**
     * The key auth follows the document's alias of the Auth field.
     */
    data class SsoCodeLoginMutationData(val auth: SsoCodeLoginMutationAuth?) : Mutation.Data

    /**
     * Null when the server returns no ssoCodeLogin result.
     */
    data class SsoCodeLoginMutationAuth(val ssoCodeLogin: SsoCodeLoginMutationSsoCodeLogin?)

    /**
     * accessToken holds the fragment fields: access token, refresh token, expiry and token type.
     */
    data class SsoCodeLoginMutationSsoCodeLogin(
        val typename: String,
        val accessToken: AccessToken
    )
}
