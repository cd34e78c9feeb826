/*
 * Reads and writes the "Adyen" object of the card create-payment-method mutation, whose one field,
 * "createPaymentMethod", is passed to CreatePaymentMethodTypenameAdapter. The obj(true) wrapper
 * buffers that nested object in memory before the inner adapter runs, which lets the inner adapter
 * rewind and read the same object twice.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CreatePaymentMethodCardAdyenMutation

public object CreatePaymentMethodDataAdapter :
    com.apollographql.apollo3.api.Adapter<CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createPaymentMethod",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod {
    var _createPaymentMethod: CreatePaymentMethodCardAdyenMutation.CreatePaymentMethodResult? =
        null
    // A selectName result other than 0 ends the loop, so createPaymentMethod stays null when its
    // key is absent.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _createPaymentMethod =
            CreatePaymentMethodTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod(
      createPaymentMethod = _createPaymentMethod
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodCardAdyenMutation.AdyenCreatePaymentMethod,
  ) {
    writer.name("createPaymentMethod")
    // The same obj(true).nullable() chain is used for writing, so a null result is written as JSON
    // null.
    CreatePaymentMethodTypenameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.createPaymentMethod)
  }
}
