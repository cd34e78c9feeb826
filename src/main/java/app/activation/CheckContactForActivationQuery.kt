/*
 * Builds a GraphQL query that asks the server whether an email and a phone number match the
 * contact held for an activation token. The query returns only a nullable success flag.
 * VerificationInputAdapter writes token, email and phone as variables. The document then passes
 * them as activationToken and as an inline input object with email and phoneNumber.
 * ActivationFieldAdapter parses the reply down through activation and checkContactForActivation to
 * success, and every level can be null.
 */
package app.activation

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.api.adapter.ActivationFieldAdapter
import app.api.adapter.VerificationInputAdapter
import app.schema.QueryType
import auth.graphql.CheckContactForActivationOperation

data class CheckContactForActivationQuery(
    val token: String,
    val email: String,
    val phone: String
) : Query<CheckContactForActivationQuery.CheckContactData> {
    companion object {
        /**
         * The alias activation: Activation makes the response key match the activation property of
         * CheckContactData. A plain Activation key would not match that name.
         */
        fun getDocument(): String = """query checkContactForActivation(${'$'}token: NonEmptyString!, ${'$'}email: NonEmptyString!, ${'$'}phone: NonEmptyString!) { activation: Activation { checkContactForActivation(activationToken: ${'$'}token, input: { email: ${'$'}email phoneNumber: ${'$'}phone } ) { success } } }"""
    }

    override fun adapter(): Adapter<CheckContactData> = ActivationFieldAdapter.obj()

    /**
     * VerificationInputAdapter gets the whole query object, so the token, email and phone
     * properties reach the variables JSON through it.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) = VerificationInputAdapter.toJson(writer,
            customScalarAdapters, this)

    override fun rootField(): CompiledField =
            CompiledField.Builder("data", QueryType.type)
                .selections(CheckContactForActivationOperation.rootFields)
                .build()

    override fun id(): String = "08a7ca14b2a6f9e2729d35fe5775c5e3300ae81b6f33cb8d5add34758512f7c3"

    override fun document(): String = CheckContactForActivationQuery.getDocument()

    override fun name(): String = "checkContactForActivation"

    /**
     * A null success is not the same as false. It can mean the field came back null even though
     * the request itself succeeded.
     */
    data class CheckContactForActivation(
        val success: Boolean?
    )

    data class CheckContactActivation(
        val checkContactForActivation: CheckContactForActivation?
    )

    data class CheckContactData(
        val activation: CheckContactActivation?
    ) : Query.Data
}
