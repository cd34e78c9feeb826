/*
 * Reads and writes the "Adyen" object of the SEPA create-payment-method mutation, passing its one
 * field, "createPaymentMethod", to StripeTypenameAdapter. obj(true) buffers the nested object in
 * memory before StripeTypenameAdapter runs, and that adapter's rewind() relies on this to read the
 * object a second time.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CreatePaymentMethodSepaAdyenMutation

public object CreatePaymentMethodWrapperAdapter :
    com.apollographql.apollo3.api.Adapter<CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createPaymentMethod",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod {
    var _createPaymentMethod: CreatePaymentMethodSepaAdyenMutation.CreatePaymentMethodResult? =
        null
    // Any selectName result other than 0 ends the loop, so a missing "createPaymentMethod" key
    // gives a null result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _createPaymentMethod =
            StripeTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod(
      createPaymentMethod = _createPaymentMethod
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodSepaAdyenMutation.AdyenCreatePaymentMethod,
  ) {
    writer.name("createPaymentMethod")
    // nullable() writes JSON null when createPaymentMethod is null.
    StripeTypenameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.createPaymentMethod)
  }
}
