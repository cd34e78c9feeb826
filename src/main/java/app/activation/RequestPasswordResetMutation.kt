/*
 * Describes the password reset request mutation. Only an email is sent, and the reply is a single
 * nullable success flag under the aliased auth field. PasswordResetVariablesAdapter writes the
 * variable. PasswordResetAuthFieldAdapter, wrapped as an object adapter, parses the reply. Unlike
 * the token mutations, the document selects no fragment and no __typename.
 */
package app.activation

import app.api.adapter.PasswordResetAuthFieldAdapter
import app.api.adapter.PasswordResetVariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.schema.MutationType
import auth.graphql.RequestPasswordResetOperation

/**
 * email fills the String! variable, so it cannot be null; the Kotlin type adds no format check on
 * it.
 */
data class RequestPasswordResetMutation(val email: String) : Mutation<RequestPasswordResetMutation.RequestPasswordResetMutationData> {
    companion object Companion  {
        /**
         * The GraphQL document of this operation.
         */
        fun document(): String = "mutation requestPasswordReset(\$email: String!) { auth: Auth { requestPasswordReset(email: \$email) { success } } }"
    }

    override fun rootField(): CompiledField {
        // Rooted at data on the mutation type, with child fields taken from
        // RequestPasswordResetOperation.
        return  CompiledField.Builder("data", MutationType.mutationType)
                .selections(RequestPasswordResetOperation.rootFields)
                .build()
    }
    
    /**
     * Matches the operation name written in the document text.
     */
    override fun name(): String = "requestPasswordReset"

    /**
     * Hash that identifies this operation.
     */
    override fun id(): String = "386d1405e7449e9b75af307926ca7bd522057400b1d3878e636dc686074eb0bd"

    override fun document(): String = Companion.document()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes email as the only variable of the operation.
        PasswordResetVariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<RequestPasswordResetMutationData> = PasswordResetAuthFieldAdapter.obj()

    /**
     * The key auth follows the document's alias of the Auth field and is null when that field
     * comes back null.
     */
    data class RequestPasswordResetMutationData(val auth: RequestPasswordResetMutationAuth?) : Mutation.Data

    data class RequestPasswordResetMutationAuth(val requestPasswordReset: RequestPasswordResetMutationResult?)

    /**
     * success is nullable, so a null reply is a third case beside true and false.
     */
    data class RequestPasswordResetMutationResult(val success: Boolean?)
}
