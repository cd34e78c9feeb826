package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.DateType
import org.joda.time.DateTime

object PajemploiCredentialsAdapter : b_2<EmployerProfile.PajemploiCredentials2> {

    /**
     * These fields are read directly, with no rewind and no second adapter. None of them is
     * required.
     */
    private val RESPONSE_NAMES = listOf("id", "externalId", "birthDate")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): EmployerProfile.PajemploiCredentials2 {

        var id: Int? = null
        var externalId: String? = null
        var birthDate: DateTime? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> id = d_2.k.a(reader, customScalarAdapters)
                1 -> externalId = d_2.i.a(reader, customScalarAdapters)
                // The DateTime adapter is looked up by DateType.date. writeValue uses the same
                // lookup, so a written birthDate reads back through the same conversion.
                2 -> birthDate = d_2.b(
                    customScalarAdapters.g<DateTime>(DateType.date)
                ).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any key the response omits leaves the matching property null.
        return EmployerProfile.PajemploiCredentials2(
            id = id,
            externalId = externalId,
            birthDate = birthDate
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.PajemploiCredentials2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: EmployerProfile.PajemploiCredentials2
    ) {
        writer.J("id")
        d_2.k.b(writer, customScalarAdapters, value.id)
        writer.J("externalId")
        d_2.i.b(writer, customScalarAdapters, value.externalId)
        writer.J("birthDate")
        d_2.b(customScalarAdapters.g<DateTime>(DateType.date))
            .b(writer, customScalarAdapters, value.birthDate)
    }
}
