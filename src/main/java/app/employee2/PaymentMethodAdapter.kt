/*
 * Converts an employee's card object, which may be of more than one concrete type, into Card2. It
 * reads __typename, then checks it against each known card type. For each type that matches, it
 * rewinds and parses the object with that type's fragment adapter. Writing emits __typename and
 * the fields of whichever fragments are present.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import cards.fragments.AdyenCardFragment
import cards.fragments.AdyenCardFragmentAdapter
import cards.fragments.StripeCardFragment
import cards.fragments.StripeCardFragmentAdapter

object PaymentMethodAdapter: com.apollographql.apollo3.api.Adapter<EmployeeFragment.Card2> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeFragment.Card2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the single-fragment adapters, a missing __typename fails here with an
      // IllegalStateException carrying the message below.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true only when __typename is in the listed possible types. For example,
      // "StripeCard" fills stripeCardFragment and leaves adyenCardFragment null, while a name in
      // neither list leaves both null.
      val stripeCardFragment = if (possibleTypes("StripeCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        StripeCardFragmentAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      val adyenCardFragment = if (possibleTypes("AdyenCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AdyenCardFragmentAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return EmployeeFragment.Card2(
        __typename = __typename,
        stripeCardFragment = stripeCardFragment,
        adyenCardFragment = adyenCardFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        EmployeeFragment.Card2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped, so only the fields of the matched card type follow __typename.
      var stripeCardFragment: StripeCardFragment? = value.stripeCardFragment
      if (stripeCardFragment != null) {
        StripeCardFragmentAdapter.toJson(writer, customScalarAdapters, stripeCardFragment)
      }

      val adyenCardFragment: AdyenCardFragment? = value.adyenCardFragment
      if (adyenCardFragment != null) {
        AdyenCardFragmentAdapter.toJson(writer, customScalarAdapters, adyenCardFragment)
      }

    }

    private val TYPENAME_FIELD: List<String> = listOf("__typename")
}
