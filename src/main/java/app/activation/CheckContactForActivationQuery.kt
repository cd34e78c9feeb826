package app.activation

import F3.S_2
import F3.b_2
import F3.d_2
import F3.n_2
import F3.w_2
import J3.g_2
import app.api.adapter.ActivationFieldAdapter
import app.api.adapter.VerificationInputAdapter
import app.schema.QueryType
import auth.graphql.CheckContactForActivationOperation

/**
 * The document declares all three variables as NonEmptyString!, so an empty token, email or phone
 * does not fit the declared type. The phone value is sent as phoneNumber inside the input object.
 */
data class CheckContactForActivationQuery(
    val token: String,
    val email: String,
    val phone: String
) : S_2<CheckContactForActivationQuery.Data> {
    companion object {
        fun getDocument(): String = """query checkContactForActivation(${'$'}token: NonEmptyString!, ${'$'}email: NonEmptyString!, ${'$'}phone: NonEmptyString!) { activation: Activation { checkContactForActivation(activationToken: ${'$'}token, input: { email: ${'$'}email phoneNumber: ${'$'}phone } ) { success } } }"""
    }

    override fun a(): b_2<Data> = d_2.d(ActivationFieldAdapter, false, 1, null)

    override fun b(writer: g_2,
            customScalarAdapters: w_2) = VerificationInputAdapter.writeValue(writer,
            customScalarAdapters, this)

    override fun c(): n_2 =
            n_2.a_2("data", QueryType.getType())
                .e(CheckContactForActivationOperation.getRootFields())
                .c()

    override fun d(): String = "08a7ca14b2a6f9e2729d35fe5775c5e3300ae81b6f33cb8d5add34758512f7c3"

    override fun e(): String = CheckContactForActivationQuery.getDocument()

    override fun f(): String = "checkContactForActivation"

    data class CheckContactForActivation(
        val success: Boolean?
    )

    data class Activation(
        val checkContactForActivation: CheckContactForActivation?
    )

    /**
     * The document aliases Activation to activation, which is why this field is lower-case.
     * success can be null at any of three levels.
     */
    data class Data(
        val activation: Activation?
    ) : S_2.a_2
}
