package app.config2

import app.externalservice.query.GetSettingsQuery
import fragments.SocialSupportPhoneNumberAdapter

object TypenameFragmentAdapter : F3.b_2<GetSettingsQuery.SocialSupportPhoneNumber2> {

    private val fieldNames = listOf(
        "__typename",
    )

    override fun b(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery.SocialSupportPhoneNumber2,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery.SocialSupportPhoneNumber2,
    ) {
        // The fragment's fields are written directly after __typename into the same object, not
        // under a nested name.
        writer.J("__typename")
        F3.d_2.a.b(writer, customScalarAdapters, value.typename)
        SocialSupportPhoneNumberAdapter.write(writer, customScalarAdapters, value.socialSupportPhoneNumber)
    }

    override fun a(
        reader: J3.f_2,
        customScalarAdapters: F3.w_2,
    ): GetSettingsQuery.SocialSupportPhoneNumber2 {
        var typename: String? = null
        while (true) {
            when (reader.E1(fieldNames)) {
                0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads from this same reader after reader.F(), so its fields come
        // from the object that held __typename.
        reader.F()
        val socialSupportPhoneNumber = SocialSupportPhoneNumberAdapter.a(reader, customScalarAdapters)
        // Throws NullPointerException when __typename was absent or null.
        return GetSettingsQuery.SocialSupportPhoneNumber2(
            typename = typename!!,
            socialSupportPhoneNumber = socialSupportPhoneNumber,
        )
    }
}
