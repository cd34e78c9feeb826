/*
 * Describes one GraphQL query that asks for a payment provider's accepted address countries, each
 * read through the ISOCountryFragment fields name, alpha2 and alpha3. serializeVariables writes
 * the provider through SettingsInputAdapter, and adapter() parses the reply into Data, which nests
 * AppSetting and then a nullable list of nullable AcceptedAddressCountry entries. The query also
 * carries its document text, a fixed id and a root field, and each response class compares by
 * value.
 */
package payment.countries

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.country.ISOCountryFragment as IsoCountryFragment
import app.schema.PaymentProvider2 as PaymentProvider
import app.schema.QueryType
import app.settings.adapters.AppSettingAdapter
import app.settings.adapters.SettingsInputAdapter
import app.settings.selections.IsoCountryFragmentSelections

/**
 * Fetch list of accepted phone countries.
 */
class GetAcceptedPhoneCountriesQuery(
    val paymentProvider: PaymentProvider,
) :
    Query<GetAcceptedPhoneCountriesQuery.Data> {

    companion object {
        /**
         * Rebuilt on each read; the pieces are joined with no separator, so the leading space in
         * each piece is what keeps tokens apart, e.g. "...{" + " AppSetting {" gives "...{
         * AppSetting {".
         */
        val queryText: String
            get() = listOf(
                "query GetAcceptedPhoneCountries(\$paymentProvider: PaymentProvider!) {",
                " AppSetting {",
                " acceptedAddressCountries(provider: \$paymentProvider) {",
                " __typename",
                " ...ISOCountryFragment",
                " }",
                " }",
                " }",
                " ",
                " fragment ISOCountryFragment on ISOCountry {",
                " name",
                " alpha2",
                " alpha3",
                " }"
            ).joinToString("")
    }

    override fun name(): String = "GetAcceptedPhoneCountries"

    /**
     * Fixed operation id, the same for every instance whatever the provider.
     */
    override fun id(): String =
        "17bfb581ffa7e6663571c2f651055ef640de943609e8bd9aee17766c912cc1b8"

    override fun document(): String = queryText

    /**
     * obj() wraps AppSettingAdapter so it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> =
        AppSettingAdapter.obj()

    /**
     * Root named data on the query type, with the selection tree from
     * IsoCountryFragmentSelections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(IsoCountryFragmentSelections.root()).build()

    /**
     * Passes this whole query to SettingsInputAdapter, which writes the variables from it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SettingsInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    class AppSetting(
        val acceptedAddressCountries: List<AcceptedAddressCountry?>?,
    ) {
        override fun toString(): String =
            "AppSetting(acceptedAddressCountries=$acceptedAddressCountries)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppSetting) return false
            if (acceptedAddressCountries != other.acceptedAddressCountries) return false
            return true
        }

        /**
         * A null list hashes to 0, matching equals, which treats two null lists as equal.
         */
        override fun hashCode(): Int = acceptedAddressCountries?.hashCode() ?: 0
    }

    class Data(
        val appSetting: AppSetting?,
    ) : Query.Data {
        override fun toString(): String = "Data(AppSetting=$appSetting)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (appSetting != other.appSetting) return false
            return true
        }

        override fun hashCode(): Int = appSetting?.hashCode() ?: 0
    }

    class AcceptedAddressCountry(
        val __typename: String,
        val isoCountryFragment: IsoCountryFragment,
    ) {
        /**
         * Alias of isoCountryFragment; equals, hashCode and toString go through this alias.
         */
        val iSOCountryFragment: IsoCountryFragment get() = isoCountryFragment

        override fun toString(): String =
            "AcceptedAddressCountry(__typename=$__typename, iSOCountryFragment=$iSOCountryFragment)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AcceptedAddressCountry) return false
            if (__typename != other.__typename) return false
            if (iSOCountryFragment != other.iSOCountryFragment) return false
            return true
        }

        /**
         * Combines as 31 × type-name hash + fragment hash, e.g. hashes 2 and 5 give 67.
         */
        override fun hashCode(): Int =
            (__typename.hashCode() * 31) + iSOCountryFragment.hashCode()
    }

    /**
     * Two queries are equal exactly when their payment providers are equal, which hashCode
     * mirrors.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAcceptedPhoneCountriesQuery) return false
        return paymentProvider == other.paymentProvider
    }

    override fun hashCode(): Int = paymentProvider.hashCode()

    override fun toString(): String =
        "GetAcceptedPhoneCountriesQuery(paymentProvider=$paymentProvider)"
}
