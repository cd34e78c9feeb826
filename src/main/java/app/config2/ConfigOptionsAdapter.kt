/*
 * Converts the settings object of GetSettingsQuery between JSON and GetSettingsQuery.Settings2
 * with Apollo's adapter API, one field at a time. Each of the ten fields is a nullable JSON array.
 * Its items are either nullable objects, handed to a per-item object adapter, or nullable values
 * handed straight to an app.adapter adapter. write and fromJson use the same adapter chain for
 * each field, so changing a field's type means editing both places.
 */
package app.config2

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.externalservice.query.GetSettingsQuery

object ConfigOptionsAdapter : com.apollographql.apollo3.api.Adapter<GetSettingsQuery.Settings2> {

    /**
     * Order matters: selectName gives the index in this list, and fromJson maps 0 to versions
     * through 9 to enabledParentAdTypes, so inserting a name shifts every later branch.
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

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery.Settings2,
    ) {
        write(writer, customScalarAdapters, value)
    }

    /**
     * Emits only name and value pairs, with no beginObject or endObject, so the caller must
     * already have opened the enclosing JSON object.
     */
    fun write(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: GetSettingsQuery.Settings2,
    ) {
        writer.name("versions")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.versions)
        writer.name("adSkills")
        // Wrappers read inside out: obj() puts each item in its own object, nullable() allows null
        // items, list() makes the array, and the outer nullable() lets the whole field be null.
        // For example, null adSkills writes "adSkills": null, while [null, item] writes a
        // two-element array.
        ServiceInfoAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.adSkills)
        writer.name("locales")
        LocaleAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.locales)
        writer.name("studyLevels")
        IdNameAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.studyLevels)
        writer.name("languages")
        NamedIdAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.languages)
        writer.name("nationalities")
        // obj(true) buffers each item, which lets the item adapter rewind the reader after reading
        // __typename, as TypenameFragmentAdapter does; socialSupportPhoneNumbers uses the same
        // flag.
        TypenameWrapperAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nationalities)
        writer.name("phoneFormats")
        CountryCodeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneFormats)
        writer.name("enabledBookingServices")
        // No obj() here, so each item is written as whatever value that adapter emits rather than
        // as a nested object.
        app.adapter.LocaleAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.enabledBookingServices)
        writer.name("socialSupportPhoneNumbers")
        TypenameFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.socialSupportPhoneNumbers)
        writer.name("enabledParentAdTypes")
        app.adapter.ColorAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.enabledParentAdTypes)
    }

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): GetSettingsQuery.Settings2 {
        // Every field starts null and stays null if its name never appears, so a missing field
        // gives null rather than an error; unlike IdNameAdapter, no !! check is applied.
        var versions: List<String?>? = null
        var adSkills: List<GetSettingsQuery.AdSkill2?>? = null
        var locales: List<GetSettingsQuery.Locale2?>? = null
        var studyLevels: List<GetSettingsQuery.StudyLevel2?>? = null
        var languages: List<GetSettingsQuery.Language2?>? = null
        var nationalities: List<GetSettingsQuery.Nationality2?>? = null
        var phoneFormats: List<GetSettingsQuery.PhoneFormat2?>? = null
        var enabledBookingServices: List<app.model.ServiceType?>? = null
        var socialSupportPhoneNumbers: List<GetSettingsQuery.SocialSupportPhoneNumber2?>? = null
        var enabledParentAdTypes: List<app.model.ParentAdType2?>? = null

        while (true) {
            // Any result other than a listed index ends the loop through else, and a name that
            // appears twice keeps its last value.
            when (reader.selectName(fieldNames)) {
                0 -> versions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> adSkills = ServiceInfoAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> locales = LocaleAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> studyLevels = IdNameAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> languages = NamedIdAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                5 -> nationalities = TypenameWrapperAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> phoneFormats = CountryCodeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                7 -> enabledBookingServices = app.adapter.LocaleAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> socialSupportPhoneNumbers = TypenameFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                9 -> enabledParentAdTypes = app.adapter.ColorAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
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
