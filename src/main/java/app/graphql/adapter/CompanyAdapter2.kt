package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object CompanyAdapter2 : b_2<EmployerProfile.Company2> {

    /**
     * Only __typename is matched by name here. CompanyAdapter then reads the same object from its
     * start for everything else.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): EmployerProfile.Company2 {

        var typename: String? = null
        var company: Company? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the company adapter reads the same object again
        reader.F()
        company = CompanyAdapter.a(reader, customScalarAdapters)

        // Throws NullPointerException if __typename never appeared in the object.
        return EmployerProfile.Company2(
            typename = typename!!,
            company = company!!,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.Company2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.Company2
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // No key precedes this call, so the company's fields sit beside __typename. This mirrors
        // the read, where both come from one object.
        CompanyAdapter.write(writer, customScalarAdapters, value.company)
    }
}
