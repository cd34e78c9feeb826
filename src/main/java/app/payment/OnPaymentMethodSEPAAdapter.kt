/*
 * Decodes and encodes the SEPA member of the payment-method union by reading __typename and then
 * delegating to PaymentMethodSEPAFragmentAdapter. Decoding reads one JSON object twice, so the
 * order must stay read, rewind, delegate. Encoding writes its fields flat into an object the
 * caller has opened.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object OnPaymentMethodSEPAAdapter : Adapter<PaymentMethodsFragment.OnPaymentMethodSEPA> {
  val RESPONSE_NAMES = listOf(
    "__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodsFragment.OnPaymentMethodSEPA {
  	// Required: if no __typename is matched, the !! below throws instead of building the result.
  	var __typename : String? = null
  	loop@ while(true) {
  	  when (reader.selectName(RESPONSE_NAMES)) {
  	    0 ->
  	      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
  	    else -> break@loop
  	  }
  	}

    // Resets to the start of the object so the fragment adapter is not left after fields this loop
    // consumed.
    reader.rewind()
    val paymentMethodSEPAFragment =
      PaymentMethodSEPAFragmentAdapter.fromJson(reader, customScalarAdapters)
    return PaymentMethodsFragment.OnPaymentMethodSEPA(
	    __typename!!,
	    paymentMethodSEPAFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodsFragment.OnPaymentMethodSEPA
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PaymentMethodSEPAFragmentAdapter.toJson(writer, customScalarAdapters,
      value.paymentMethodSEPAFragment)
  }
}
