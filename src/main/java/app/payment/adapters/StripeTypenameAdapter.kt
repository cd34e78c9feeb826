/*
 * Reads and writes the SEPA create-payment-method result by pairing its "__typename" with the
 * fields of AdyenPaymentMethodCreateResultFragmentAdapter. fromJson scans for __typename, rewinds,
 * and has the fragment adapter parse the same object again from its start.
 * CreatePaymentMethodWrapperAdapter supplies the buffered reader this needs by wrapping the
 * adapter with obj(true). toJson writes __typename and then the fragment's fields, with no new
 * object opened in between.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.StringAdapter
import adyen.CreatePaymentMethodSepaAdyenMutation
import app.payment.AdyenPaymentMethodCreateResultFragmentAdapter

public object StripeTypenameAdapter :
    com.apollographql.apollo3.api.Adapter<CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Go back to the start of the object so the fragment adapter reads it whole
    reader.rewind()
    val _adyenPaymentMethodCreateResultFragment =
        AdyenPaymentMethodCreateResultFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing "__typename" key leaves _typename null, so !! throws NullPointerException before
    // any result is built.
    return CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult(
      typename = _typename!!,
      adyenPaymentMethodCreateResultFragment = _adyenPaymentMethodCreateResultFragment
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AdyenPaymentMethodCreateResultFragmentAdapter.toJson(writer, customScalarAdapters,
        value.adyenPaymentMethodCreateResultFragment)
  }
}
