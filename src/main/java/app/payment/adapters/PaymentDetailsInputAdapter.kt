/*
 * Serializes the variables of ProvideAdyenPaymentDetailsMutation; parsing is rejected. details and
 * paymentData are always written. employeeId and idempotencyKey are Optional, and each is written
 * only when it is Optional.Present. An absent value therefore leaves its key out of the JSON
 * altogether. A present null writes the key with a null value.
 */
package app.payment.adapters

import adyen.ProvideAdyenPaymentDetailsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PaymentDetailsInputAdapter : Adapter<ProvideAdyenPaymentDetailsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvideAdyenPaymentDetailsMutation {
    // These variables are only ever written, so every call to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvideAdyenPaymentDetailsMutation) {
    // The Optional.Present check decides whether the key appears at all. Absent writes nothing,
    // Present(null) writes "employeeId": null, and Present(x) writes x through
    // NullableAnyAdapter.present().
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.employeeId)
    }
    // Non-optional fields are always written: details goes through AnyAdapter as given, and
    // paymentData goes through StringAdapter.
    writer.name("details")
    AnyAdapter.toJson(writer, customScalarAdapters, value.details)
    writer.name("paymentData")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentData)
    // The same Present check applies to idempotencyKey, so an absent key is omitted rather than
    // sent as null.
    if (value.idempotencyKey is Optional.Present) {
      writer.name("idempotencyKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.idempotencyKey)
    }
  }
}
