/*
 * Decodes the payment-method union by reading __typename first, then calling the SEPA and card
 * adapters whose type condition matches, each after a rewind. The two checks are independent, so a
 * typename matching neither leaves both members null rather than failing. toJson writes __typename
 * and lets each non-null member append its fields to the caller's object.
 */
package app.payment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object PaymentMethodsFragmentAdapter : Adapter<PaymentMethodsFragment> {
  val RESPONSE_NAMES = listOf(
    "__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodsFragment {
  	var __typename : String? = null
  	loop@ while(true) {
  	  when (reader.selectName(RESPONSE_NAMES)) {
      0 ->
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
  	  }
  	}

    // Fails with a message here because the type conditions below cannot be evaluated without a
    // typename.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onPaymentMethodCard: PaymentMethodsFragment.OnPaymentMethodCard? = null
    var onPaymentMethodSEPA: PaymentMethodsFragment.OnPaymentMethodSEPA? = null
    // Example: __typename "PaymentMethodSEPA" makes this check true and the card check false, so
    // onPaymentMethodSEPA is set and onPaymentMethodCard stays null.
    if (possibleTypes("PaymentMethodSEPA").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      // Each branch rewinds because the loop above, or the previous branch, has already moved the
      // reader through the object.
      reader.rewind()
      onPaymentMethodSEPA = OnPaymentMethodSEPAAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("PaymentMethodCard").evaluate(customScalarAdapters.adapterContext.variables(),
        __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onPaymentMethodCard = OnPaymentMethodCardAdapter.fromJson(reader, customScalarAdapters)
    }

    return PaymentMethodsFragment(
	    __typename,
	    onPaymentMethodSEPA = onPaymentMethodSEPA,
	    onPaymentMethodCard = onPaymentMethodCard
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentMethodsFragment
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    if (value.onPaymentMethodSEPA != null) {
      OnPaymentMethodSEPAAdapter.toJson(writer, customScalarAdapters, value.onPaymentMethodSEPA)
    }
    if (value.onPaymentMethodCard != null) {
      OnPaymentMethodCardAdapter.toJson(writer, customScalarAdapters, value.onPaymentMethodCard)
    }
  }
}
