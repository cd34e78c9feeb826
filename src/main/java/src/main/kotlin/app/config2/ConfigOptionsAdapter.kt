package app.config2

import app.externalservice.query.GetSettingsQuery

/**
 * Reads and writes the settings object field by field. Every field is optional and stays null when
 * the payload does not carry it.
 */
object ConfigOptionsAdapter : F3.b_2<GetSettingsQuery.Settings2> {

    /**
     * Positions here are the branch numbers in the reading loop: "versions" is 0 and
     * "enabledParentAdTypes" is 9. Reordering or inserting a name without renumbering the branches
     * sends values into the wrong field.
     */
    private val fieldNames = listOf(
        "versions",
        "adSkills",
        "locales",
        "studyLevels",
        "languages",
        "nationalities",
        "phoneFormats",
        "enabledBookingServices",
        "socialSupportPhoneNumbers",
        "enabledParentAdTypes",
    )

    override fun b(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery.Settings2,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: J3.g_2,
        customScalarAdapters: F3.w_2,
        value: GetSettingsQuery.Settings2,
    ) {
        // Each field is written as its name followed by its value, in the same order as the names
        // list. A field's adapter chain must match the one used to read it, including the true
        // flag on nationalities and socialSupportPhoneNumbers, or written output will not read
        // back.
        writer.J("versions")
        F3.d_2.b(F3.d_2.a(F3.d_2.i)).b(writer, customScalarAdapters, value.versions)
        writer.J("adSkills")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(ServiceInfoAdapter, false)))).b(writer, customScalarAdapters, value.adSkills)
        writer.J("locales")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(LocaleAdapter, false)))).b(writer, customScalarAdapters, value.locales)
        writer.J("studyLevels")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(IdNameAdapter, false)))).b(writer, customScalarAdapters, value.studyLevels)
        writer.J("languages")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(NamedIdAdapter, false)))).b(writer, customScalarAdapters, value.languages)
        writer.J("nationalities")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(TypenameWrapperAdapter, true)))).b(writer, customScalarAdapters, value.nationalities)
        writer.J("phoneFormats")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(CountryCodeAdapter, false)))).b(writer, customScalarAdapters, value.phoneFormats)
        writer.J("enabledBookingServices")
        // These two lists use adapters from app.adapter rather than this package, and are not
        // passed through F3.d_2.c like the other object lists.
        F3.d_2.b(F3.d_2.a(F3.d_2.b(app.adapter.LocaleAdapter))).b(writer, customScalarAdapters, value.enabledBookingServices)
        writer.J("socialSupportPhoneNumbers")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(TypenameFragmentAdapter, true)))).b(writer, customScalarAdapters, value.socialSupportPhoneNumbers)
        writer.J("enabledParentAdTypes")
        F3.d_2.b(F3.d_2.a(F3.d_2.b(app.adapter.ColorAdapter))).b(writer, customScalarAdapters, value.enabledParentAdTypes)
    }

    override fun a(
        reader: J3.f_2,
        customScalarAdapters: F3.w_2,
    ): GetSettingsQuery.Settings2 {
        var versions: List<String?>? = null
        var adSkills: List<GetSettingsQuery.AdSkill2?>? = null
        var locales: List<GetSettingsQuery.Locale2?>? = null
        var studyLevels: List<GetSettingsQuery.StudyLevel2?>? = null
        var languages: List<GetSettingsQuery.Language2?>? = null
        var nationalities: List<GetSettingsQuery.Nationality2?>? = null
        var phoneFormats: List<GetSettingsQuery.PhoneFormat2?>? = null
        var enabledBookingServices: List<Locale?>? = null
        var socialSupportPhoneNumbers: List<GetSettingsQuery.SocialSupportPhoneNumber2?>? = null
        var enabledParentAdTypes: List<app.external.util.Color?>? = null

        while (true) {
            // Any result outside 0..9 ends the loop. Fields never matched keep their null default
            // rather than failing.
            when (reader.E1(fieldNames)) {
                0 -> versions = F3.d_2.b(F3.d_2.a(F3.d_2.i)).a(reader, customScalarAdapters)
                1 -> adSkills = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(ServiceInfoAdapter, false)))).a(reader, customScalarAdapters)
                2 -> locales = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(LocaleAdapter, false)))).a(reader, customScalarAdapters)
                3 -> studyLevels = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(IdNameAdapter, false)))).a(reader, customScalarAdapters)
                4 -> languages = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(NamedIdAdapter, false)))).a(reader, customScalarAdapters)
                5 -> nationalities = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(TypenameWrapperAdapter, true)))).a(reader, customScalarAdapters)
                6 -> phoneFormats = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(CountryCodeAdapter, false)))).a(reader, customScalarAdapters)
                7 -> enabledBookingServices = F3.d_2.b(F3.d_2.a(F3.d_2.b(app.adapter.LocaleAdapter))).a(reader, customScalarAdapters)
                8 -> socialSupportPhoneNumbers = F3.d_2.b(F3.d_2.a(F3.d_2.b(F3.d_2.c(TypenameFragmentAdapter, true)))).a(reader, customScalarAdapters)
                9 -> enabledParentAdTypes = F3.d_2.b(F3.d_2.a(F3.d_2.b(app.adapter.ColorAdapter))).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is checked for presence, so a payload with none of these names yields an object
        // with all ten fields null.
        return GetSettingsQuery.Settings2(
            versions = versions,
            adSkills = adSkills,
            locales = locales,
            studyLevels = studyLevels,
            languages = languages,
            nationalities = nationalities,
            phoneFormats = phoneFormats,
            enabledBookingServices = enabledBookingServices,
            socialSupportPhoneNumbers = socialSupportPhoneNumbers,
            enabledParentAdTypes = enabledParentAdTypes,
        )
    }
}
