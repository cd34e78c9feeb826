/*
 * Decodes and encodes the card member of the payment-method union. fromJson reads __typename,
 * rewinds, and hands the whole object to PaymentMethodCardFragmentAdapter. toJson writes
 * __typename and then that adapter's fields flat into an object the caller has already opened.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object OnPaymentMethodCardAdapter : Adapter<PaymentMethodsFragment.OnPaymentMethodCard> {
  val RESPONSE_NAMES = listOf(
  "__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodsFragment.OnPaymentMethodCard {
  	// Stays null if the loop never matches __typename, and the !! in the constructor call then
  	// throws a NullPointerException.
  	var __typename : String? = null
  	loop@ while(true) {
  	  when (reader.selectName(RESPONSE_NAMES)) {
      0 ->
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
  	  }
  	}

    // Returns to the object's start so the card fragment adapter sees every field again,
    // __typename included.
    reader.rewind()
    val paymentMethodCardFragment = PaymentMethodCardFragmentAdapter.fromJson(reader,
      customScalarAdapters)
    return PaymentMethodsFragment.OnPaymentMethodCard(
	    __typename!!,
      paymentMethodCardFragment = paymentMethodCardFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodsFragment.OnPaymentMethodCard
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PaymentMethodCardFragmentAdapter.toJson(writer, customScalarAdapters,
      value.paymentMethodCardFragment)
  }

}
