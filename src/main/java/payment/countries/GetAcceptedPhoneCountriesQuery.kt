package payment.countries

import F3.S_2
import F3.b_2
import F3.d_2
import F3.n_2
import F3.w_2
import J3.g_2
import app.country.IsoCountryFragment
import app.schema.PaymentProvider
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
    S_2<GetAcceptedPhoneCountriesQuery.Data> {

    companion object {
        /**
         * The pieces are joined with no separator, so each one keeps its own leading space to keep
         * tokens apart. The getter rebuilds the string on every access.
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

    override fun f(): String = "GetAcceptedPhoneCountries"

    override fun d(): String =
        "17bfb581ffa7e6663571c2f651055ef640de943609e8bd9aee17766c912cc1b8"

    override fun e(): String = queryText

    override fun a(): b_2<Data> =
        d_2.d(AppSettingAdapter, false, 1, null)

    override fun c(): n_2 =
        n_2.a_2("data", QueryType.type)
            .e(IsoCountryFragmentSelections.root()).c()

    /**
     * SettingsInputAdapter receives this whole query; paymentProvider is the only variable the
     * query text declares.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2) {
        SettingsInputAdapter.write(writer, customScalarAdapters, this)
    }

    class AppSetting(
        val acceptedAddressCountries: List<AcceptedAddressCountry>?,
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
         * A null country list hashes to 0, matching equals, which treats two null lists as equal.
         */
        override fun hashCode(): Int = acceptedAddressCountries?.hashCode() ?: 0
    }

    class Data(
        val appSetting: AppSetting?,
    ) : S_2.a_2 {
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
        val iSOCountryFragment: IsoCountryFragment,
    ) {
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
         * Combines both fields with the usual 31 multiplier so that equal instances hash alike.
         */
        override fun hashCode(): Int =
            (__typename.hashCode() * 31) + iSOCountryFragment.hashCode()
    }

    /**
     * Identity depends only on paymentProvider, so two queries for the same provider are
     * interchangeable, for example as map keys.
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
