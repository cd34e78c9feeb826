/*
 * Converts one JSON object to and from PayoutFragment.PaymentMethod. A first pass keeps only
 * "__typename". The reader then rewinds so PaymentMethodSEPAFragmentAdapter can read its own
 * fields from the same object. Writing puts "__typename" first, then the SEPA fragment's fields,
 * into an object the caller must already have opened.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.payment.PaymentMethodSEPAFragmentAdapter

private val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
)

object PayoutPaymentMethodAdapter : Adapter<PayoutFragment.PaymentMethod> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PayoutFragment.PaymentMethod {
    var _typename: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Only "__typename" maps to index 0; anything else ends the scan.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    val PaymentMethodSEPAFragment = PaymentMethodSEPAFragmentAdapter.fromJson(reader,
        customScalarAdapters)
    // Throws when the object lacked "__typename", because the variable is still null.
    return PayoutFragment.PaymentMethod(_typename!!, PaymentMethodSEPAFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PayoutFragment.PaymentMethod,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PaymentMethodSEPAFragmentAdapter.toJson(writer, customScalarAdapters,
        value.paymentMethodSEPAFragment)
  }
}
