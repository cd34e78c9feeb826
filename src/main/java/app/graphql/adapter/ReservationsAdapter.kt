package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object ReservationsAdapter : b_2<EmployerProfile.Reservations> {

    /**
     * count is the only key read. Any other result ends the loop.
     */
    private val RESPONSE_NAMES = listOf("count")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): EmployerProfile.Reservations {

        var count: Int? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> count = d_2.b.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // count is required: a response without it throws NullPointerException here.
        return EmployerProfile.Reservations(
            count = count!!
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.Reservations
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.Reservations
    ) {
        writer.J("count")
        d_2.b.b(writer, customScalarAdapters, value.count)
    }
}
