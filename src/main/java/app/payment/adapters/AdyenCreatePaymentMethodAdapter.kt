/*
 * Maps the top-level data of the card create-payment-method mutation between JSON and
 * MutationData. Its single "Adyen" field is passed both ways to CreatePaymentMethodDataAdapter.
 * The obj() wrapper opens and closes that nested object, and nullable() turns a JSON null into a
 * null adyen and writes null back.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CreatePaymentMethodCardAdyenMutation

public object AdyenCreatePaymentMethodAdapter :
    com.apollographql.apollo3.api.Adapter<CreatePaymentMethodCardAdyenMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "Adyen",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodCardAdyenMutation.MutationData {
    var _adyen: CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod? = null
    // Only index 0 is handled. Any other selectName result ends the loop, so when "Adyen" never
    // appears, adyen stays null instead of raising an error.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = CreatePaymentMethodDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodCardAdyenMutation.MutationData(
      adyen = _adyen
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodCardAdyenMutation.MutationData,
  ) {
    writer.name("Adyen")
    CreatePaymentMethodDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }
}
