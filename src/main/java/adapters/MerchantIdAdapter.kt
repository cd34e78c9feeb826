/*
 * Converts a payment-method-type enum to and from its raw JSON string. fromJson maps the string it
 * reads through fromRawValue, and write emits rawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.PaymentMethodType3

object MerchantIdAdapter : Adapter<PaymentMethodType3> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodType3 {
    // A null from reader.p() fails at the !! with NullPointerException instead of reaching
    // fromRawValue.
    return PaymentMethodType3.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodType3) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentMethodType3,
  ) {
    // Emits only a value token, so it works both as a field value and as an array element; the
    // caller supplies any field name.
    writer.value(value.rawValue)
  }
}
