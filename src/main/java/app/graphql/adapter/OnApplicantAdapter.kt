package app.graphql.adapter

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object OnApplicantAdapter : b_2<LoginResponse2.OnApplicant> {

    /**
     * Only __typename is matched by name here. ApplicantProfileAdapter then reads the same object
     * from its start.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): LoginResponse2.OnApplicant {

        var typename: String? = null
        var company: ApplicantProfile? = null

        while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the applicant profile adapter reads the same object again
        reader.F()
        company = ApplicantProfileAdapter.a(reader, customScalarAdapters)

        // Throws NullPointerException if __typename never appeared in the object.
        return LoginResponse2.OnApplicant(
            __typename = typename!!,
            applicantProfile = company!!,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginResponse2.OnApplicant
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: g_2,
        customScalarAdapters: w_2,
        value: LoginResponse2.OnApplicant
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.__typename)
        // No key precedes this call, so the profile's fields sit beside __typename. This matches
        // the read of one object by both adapters.
        ApplicantProfileAdapter.write(writer, customScalarAdapters, value.applicantProfile)
    }
}
