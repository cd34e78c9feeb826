/*
 * Converts one ProvideAdyenPaymentDetails object, which pairs a __typename string with fields read
 * by AdyenPaymentMethodCreateResultFragmentAdapter. Parsing makes a first pass that collects
 * __typename. It then rewinds the reader so the fragment adapter can read the same object from its
 * start. Writing emits __typename and then lets the fragment adapter append its own fields to the
 * same object. Rewinding requires a buffered reader, which ProvideAdyenPaymentDetailsAdapter
 * supplies through obj(true).
 */
package app.payment.adapters

import adyen.ProvideAdyenPaymentDetailsMutation
import app.payment.AdyenPaymentMethodCreateResultFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentDetailsItemAdapter : Adapter<ProvideAdyenPaymentDetailsMutation.ProvideAdyenPaymentDetails> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvideAdyenPaymentDetailsMutation.ProvideAdyenPaymentDetails {
    var `__typename`: String? = null

    // The first pass keeps only __typename; any other selectName result stops the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter see every field of the object again, including those the
    // first pass passed over. Without it, the fragment would start where the loop stopped.
    reader.rewind()

    val __adyenPaymentMethodCreateResultFragment = AdyenPaymentMethodCreateResultFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The !! on __typename throws when the key was missing, so the whole object fails to parse in
    // that case.
    return ProvideAdyenPaymentDetailsMutation.ProvideAdyenPaymentDetails(
      adyenPaymentMethodCreateResultFragment = __adyenPaymentMethodCreateResultFragment,
      `__typename` = `__typename`!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvideAdyenPaymentDetailsMutation.ProvideAdyenPaymentDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    AdyenPaymentMethodCreateResultFragmentAdapter.toJson(writer, customScalarAdapters, value.adyenPaymentMethodCreateResultFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
