package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object CreditCardAdapter2 : b_2<EmployerProfile.CreditCardRef> {

    /**
     * Only __typename is matched by name here. CreditCardAdapter then reads the same object from
     * its start for the card itself.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): EmployerProfile.CreditCardRef {

        var typename: String? = null
        var company: CreditCard? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the credit card adapter reads the same object again
        reader.F()
        company = CreditCardAdapter.a(reader, customScalarAdapters)

        // Throws NullPointerException if __typename never appeared in the object.
        return EmployerProfile.CreditCardRef(
            typename = typename!!,
            creditCard = company!!,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.CreditCardRef
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.CreditCardRef
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // No key precedes this call, so the card's fields sit beside __typename. This matches the
        // read, where both come from one object.
        CreditCardAdapter.writeValue(writer, customScalarAdapters, value.creditCard)
    }

}
