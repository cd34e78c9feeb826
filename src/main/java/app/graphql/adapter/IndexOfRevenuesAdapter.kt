package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object IndexOfRevenuesAdapter : b_2<EmployerProfile.IndexOfRevenues> {

    /**
     * Only __typename is matched by name here. RevenueRangeAdapter then reads the same object from
     * its start.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): EmployerProfile.IndexOfRevenues {

        var typename: String? = null
        var company: RevenueRange? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the revenue range adapter reads the same object again
        reader.F()
        company = RevenueRangeAdapter.a(reader, customScalarAdapters)

        // Throws NullPointerException if __typename never appeared in the object.
        return EmployerProfile.IndexOfRevenues(
            typename = typename!!,
            revenueRange = company!!,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.IndexOfRevenues
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.IndexOfRevenues
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        // No key precedes this call, so the revenue range's fields sit beside __typename. This
        // matches the read of one object by both adapters.
        RevenueRangeAdapter.toJson(writer, customScalarAdapters, value.revenueRange)
    }
}
