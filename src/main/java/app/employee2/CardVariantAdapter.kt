/*
 * Decodes and encodes Card1, a card whose __typename decides which card fragment is filled.
 * fromJson reads __typename first. Then, for each of the two fragment types, it tests that name
 * against the type and, on a match, rewinds and lets that fragment's adapter read the same object.
 * toJson mirrors this by writing __typename and then whichever fragments are present into one
 * object.
 */
package app.employee2

import cards.fragments.AdyenCardFragment
import cards.fragments.AdyenCardFragmentAdapter
import cards.fragments.StripeCardFragment
import cards.fragments.StripeCardFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object CardVariantAdapter : Adapter<EmployeeFragment.Card1> {
  private val typenameKeys = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeFragment.Card1 {
    var stripeCardFragment: StripeCardFragment? = null
    var adyenCardFragment: AdyenCardFragment? = null
    var typename: kotlin.String? = null
    while (true) {
      when(reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(typename != null) {  "__typename was not found" }
    // Each fragment is read only when its type condition matches __typename
    if (possibleTypes("StripeCard").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      stripeCardFragment = StripeCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("AdyenCard").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
      // The reader has already moved on, past __typename or through an earlier fragment, so it
      // goes back to the start of the object again.
      reader.rewind()
      adyenCardFragment = AdyenCardFragmentAdapter.fromJson(reader, customScalarAdapters)
    }
    return EmployeeFragment.Card1(
      __typename = typename!!,
      stripeCardFragment = stripeCardFragment,
      adyenCardFragment = adyenCardFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeFragment.Card1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment is skipped, so a Card1 with neither fragment writes only __typename.
    if (value.stripeCardFragment != null) {
      StripeCardFragmentAdapter.toJson(writer, customScalarAdapters, value.stripeCardFragment)
    }
    if (value.adyenCardFragment != null) {
      AdyenCardFragmentAdapter.toJson(writer, customScalarAdapters, value.adyenCardFragment)
    }
  }
}
