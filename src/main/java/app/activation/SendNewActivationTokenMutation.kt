/*
 * Describes the mutation that asks for a new activation token to be sent for an email, given the
 * current activation token. Unlike the other operations, the result sits under the aliased
 * Activate field rather than Auth. ActivateAdapter reads it into the nested classes below. The
 * reply carries only a nullable success flag. The Activate wrapper also exposes the result under a
 * second property name that returns the same object.
 */
package app.activation

import app.api.adapter.ActivateAdapter
import app.api.adapter.ActivationEmailInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.schema.MutationType
import auth.graphql.SendNewActivationTokenOperation

/**
 * The document requires both values. It declares activationToken as NonEmptyString!, which the
 * Kotlin String type does not check, so callers must pass a non-empty value.
 */
data class SendNewActivationTokenMutation(val email: String, val activationToken: String) : Mutation<SendNewActivationTokenMutation.SendNewActivationTokenMutationData> {
    companion object Companion  {
        /**
         * The GraphQL document of this operation.
         */
        fun document(): String = "mutation sendNewActivationToken(\$email: String!, \$activationToken: NonEmptyString!) { activate: Activate { sendNewActivationToken(email: \$email, activationToken: \$activationToken) { success } } }"
    }

    override fun rootField(): CompiledField {
        // Rooted at data on the mutation type, with child fields taken from
        // SendNewActivationTokenOperation.
        return  CompiledField.Builder("data", MutationType.mutationType)
                .selections(SendNewActivationTokenOperation.rootFields)
                .build()
    }
    
    override fun name(): String = "sendNewActivationToken"

    /**
     * Hash that identifies this operation.
     */
    override fun id(): String = "db81e4089b28fa91844fd8ab90f9d17ed91075f23cc7904a49666b9bd5514337"

    override fun document(): String = Companion.document()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes email and activationToken as the operation's two variables.
        ActivationEmailInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field adapter so the data value is handled as one JSON object.
     */
    override fun adapter(): Adapter<SendNewActivationTokenMutationData> = ActivateAdapter.obj()

    /**
     * The key activate follows the document's alias of the Activate field.
     */
    data class SendNewActivationTokenMutationData(val activate: SendNewActivationTokenMutationActivate?) : Mutation.Data

    /**
     * The computed activate property is not a constructor parameter, so equals, hashCode, copy and
     * toString ignore it.
     */
    data class SendNewActivationTokenMutationActivate(val sendNewActivationToken: SendNewActivationTokenMutationResult?) {
        /** The name the auth service reads the result under. */
        val activate: SendNewActivationTokenMutationResult? get() = sendNewActivationToken
    }

    /**
     * success is nullable, so a null reply is a third case beside true and false.
     */
    data class SendNewActivationTokenMutationResult(val success: Boolean?)
}
