/*
 * Reads and writes the card create-payment-method result by combining its "__typename" with the
 * fields handled by AdyenPaymentMethodCreateResultFragmentAdapter. fromJson first scans the object
 * for __typename, then rewinds, then lets the fragment adapter parse the same object from the
 * start. CreatePaymentMethodDataAdapter supplies the buffered reader this needs by wrapping the
 * adapter with obj(true). toJson writes __typename and then the fragment's fields, with no new
 * object opened between them.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.StringAdapter
import adyen.CreatePaymentMethodCardAdyenMutation
import app.payment.AdyenPaymentMethodCreateResultFragmentAdapter

public object CreatePaymentMethodTypenameAdapter :
    com.apollographql.apollo3.api.Adapter<CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult {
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
    // If the object had no "__typename" key, _typename is still null here and !! throws
    // NullPointerException.
    return CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult(
      typename = _typename!!,
      adyenPaymentMethodCreateResultFragment = _adyenPaymentMethodCreateResultFragment
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    AdyenPaymentMethodCreateResultFragmentAdapter.toJson(writer, customScalarAdapters,
        value.adyenPaymentMethodCreateResultFragment)
  }
}
