/*
 * Defines a GraphQL query that takes a key and a locale and fetches one settings object made of
 * nullable lists. The Apollo runtime sends document() or id() as the request, and
 * serializeVariables writes the two variables through KeyLocaleInputAdapter. The adapter from
 * ServiceSettingsWrapperAdapter parses the response into Data. The nested data classes mirror the
 * selections in the document text.
 */
package app.externalservice.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.config2.KeyLocaleInputAdapter
import app.config2.ServiceSettingsWrapperAdapter
import app.model.AdServiceType2
import app.model.ParentAdType2
import app.model.QueryType
import app.model.ServiceType
import app.settings2.AppSettingsQuery

data class GetSettingsQuery(
    val key: String,
    val locale: String
) : Query<GetSettingsQuery.Data> {
    /**
     * Delegates to the companion so the query text can be read without building an instance.
     */
    override fun document(): String = Companion.document()

    /**
     * obj() wraps the adapter so that it reads and writes the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = ServiceSettingsWrapperAdapter.obj()

    /**
     * Apollo sends this id instead of the full text when persisted queries are used, so it has to
     * be kept in step with the document text.
     */
    override fun id(): String = "955b238d59739269bf1d007002745f7180a54ec75c8fde1351de966f5bc8b498"

    override fun name(): String = "getSettings"


    /**
     * The selection set comes from AppSettingsQuery.instance.settings rather than from the
     * document string, so the two must describe the same fields.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QueryType.query,
    )
        .selections(AppSettingsQuery.instance.settings)
        .build()

    /**
     * The whole query is passed as this, and the adapter writes key and locale from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = KeyLocaleInputAdapter.toJson(writer, customScalarAdapters, this)

    data class AdSkill2(
        val id: Int,
        val name: String,
        val type: AdServiceType2,
        val service: ServiceType
    )

    data class Locale2(
        val id: Int,
        val name: String,
        val language: String,
        val country: String
    )

    data class StudyLevel2(
        val id: Int,
        val name: String
    )

    data class Language2(
        val id: Int,
        val name: String
    )

    /**
     * Pairs __typename with the fields of the Nationality fragment spread.
     */
    data class Nationality2(
        val __typename: String,
        val nationality: app.graphql.adapter.Nationality2
    )

    data class PhoneFormat2(
        val id: Int,
        val country: String,
        val prefix: Int
    )

    data class SocialSupportPhoneNumber2(
        val __typename: String,
        val socialSupportPhoneNumber: fragments.SocialSupportPhoneNumber
    )

    /**
     * Every list and every list element is nullable, so callers must handle both an absent list
     * and null entries.
     */
    data class Settings2(
        val versions: List<String?>?,
        val adSkills: List<AdSkill2?>?,
        val locales: List<Locale2?>?,
        val studyLevels: List<StudyLevel2?>?,
        val languages: List<Language2?>?,
        val nationalities: List<Nationality2?>?,
        val phoneFormats: List<PhoneFormat2?>?,
        val enabledBookingServices: List<ServiceType?>?,
        val socialSupportPhoneNumbers: List<SocialSupportPhoneNumber2?>?,
        val enabledParentAdTypes: List<ParentAdType2?>?
    )

    data class Data(
        val settings: Settings2
    ) : Query.Data

    companion object {
        /**
         * Only versions uses $key, while adSkills, enabledBookingServices and enabledParentAdTypes
         * use $locale.
         */
        fun document() = "query getSettings(\$key: String!, \$locale: String!) { settings { versions(key: \$key) adSkills(locale: \$locale) { id name type service } locales { id name language country } studyLevels { id name } languages { id name } nationalities { __typename ...Nationality } phoneFormats { id country prefix } enabledBookingServices(locale: \$locale) socialSupportPhoneNumbers { __typename ...SocialSupportPhoneNumber } enabledParentAdTypes(locale: \$locale) } }  fragment Nationality on Nationality { id name }  fragment SocialSupportPhoneNumber on SocialSupportPhoneNumber { type phoneNumber }"
    }

}
