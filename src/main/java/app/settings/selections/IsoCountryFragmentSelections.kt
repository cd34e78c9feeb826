/*
 * Describes the fields a query selects, for the normalized cache: AppSetting, then
 * acceptedAddressCountries for the paymentProvider variable, then each country's name, alpha2 and
 * alpha3.
 */
package app.settings.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree of the GetAcceptedPhoneCountries document, as the response is normalized into the cache.
 */
object IsoCountryFragmentSelections {
  /**
   * Built by name only, with no fields. The selections need only the type to label each field.
   */
  private val appSettingQueriesType = ObjectType.Builder("AppSettingQueries").build()
  private val iSOCountryType = ObjectType.Builder("ISOCountry").build()

  /**
   * __typename is selected next to the ISOCountry fragment so the cache knows each object's type.
   * The fragment's fields apply only to ISOCountry objects.
   */
  fun root(): List<CompiledSelection> = listOf(
    CompiledField.Builder("AppSetting", appSettingQueriesType.notNull()).selections(listOf(
      CompiledField.Builder("acceptedAddressCountries", iSOCountryType.list().notNull()).arguments(listOf(CompiledArgument.Builder("provider", CompiledVariable("paymentProvider")).build())).selections(listOf(
        CompiledField.Builder("__typename", CompiledStringType.notNull()).build(),
        CompiledFragment.Builder("ISOCountry", listOf("ISOCountry")).selections(listOf(
          CompiledField.Builder("name", CompiledStringType).build(),
          CompiledField.Builder("alpha2", CompiledStringType).build(),
          CompiledField.Builder("alpha3", CompiledStringType).build()
        )).build()
      )).build()
    )).build()
  )
}
