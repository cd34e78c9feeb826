/*
 * Converts PaymentMethodCardFragment to and from JSON. fromJson reads the four card fields,
 * rewinds, and hands the same object to PaymentMethodFragmentAdapter. toJson writes the card
 * fields and then lets that adapter add its own fields to the same object. Reading needs a reader
 * that can rewind.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.schema.GraphQLMonthScalarType
import app.schema.PositiveIntType

object PaymentMethodCardFragmentAdapter : Adapter<PaymentMethodCardFragment> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
    "cardBrand",
    "expMonth",
    "expYear",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodCardFragment  {
    var typename: String? = null
    var cardBrand: String? = null
    var expMonth: Int? = null
    var expYear: Int? = null

    // A "cardBrand" name yields 1, its position in RESPONSE_NAMES, and goes to the string branch;
    // an index with no branch ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> 
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> 
          cardBrand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Expiry month and year use custom scalar adapters taken from the registry passed in,
        // keyed by GraphQLMonthScalarType.type and PositiveIntType.type. Both are wrapped in
        // nullable() so a JSON null stays null.
        2 -> 
          expMonth = (customScalarAdapters.responseAdapterFor<Int>(GraphQLMonthScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        3 -> 
          expYear = (customScalarAdapters.responseAdapterFor<Int>(PositiveIntType.type)).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the payment method fragment is read from the same object.
    reader.rewind()
    val paymentMethodFragment = PaymentMethodFragmentAdapter.fromJson(reader, customScalarAdapters)

    // checkNotNull makes __typename mandatory and throws IllegalStateException if it never
    // appeared; the other card fields may stay null.
    return PaymentMethodCardFragment(
      __typename = checkNotNull(typename),
      cardBrand = cardBrand,
      expMonth = expMonth,
      expYear = expYear,
      paymentMethodFragment = paymentMethodFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentMethodCardFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("cardBrand")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardBrand)

    writer.name("expMonth")
    (customScalarAdapters.responseAdapterFor<Int>(GraphQLMonthScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.expMonth)

    writer.name("expYear")
    (customScalarAdapters.responseAdapterFor<Int>(PositiveIntType.type)).nullable().toJson(writer, customScalarAdapters, value.expYear)

    PaymentMethodFragmentAdapter.toJson(writer, customScalarAdapters, value.paymentMethodFragment)
  }
}
