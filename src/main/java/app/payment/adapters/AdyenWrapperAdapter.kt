/*
 * Maps the top-level data of the SEPA create-payment-method mutation between JSON and
 * MutationData. Its one "Adyen" field is passed both ways to CreatePaymentMethodWrapperAdapter.
 * obj() opens and closes the nested object, and nullable() lets a JSON null become a null adyen.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CreatePaymentMethodSepaAdyenMutation

public object AdyenWrapperAdapter : com.apollographql.apollo3.api.Adapter<CreatePaymentMethodSepaAdyenMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "Adyen",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodSepaAdyenMutation.MutationData {
    var _adyen: CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod? = null
    // The loop exits on any selectName result other than 0, so a response with no "Adyen" key
    // yields MutationData(adyen = null).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = CreatePaymentMethodWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodSepaAdyenMutation.MutationData(
      adyen = _adyen
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodSepaAdyenMutation.MutationData,
  ) {
    writer.name("Adyen")
    CreatePaymentMethodWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }
}
