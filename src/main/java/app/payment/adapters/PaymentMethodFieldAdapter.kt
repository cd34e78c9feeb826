/*
 * Maps the top-level data of the Stripe setup-intent secret mutation between JSON and
 * MutationData. Its single "paymentMethod" field goes both ways through
 * StripeSetupIntentDataAdapter. obj() opens and closes the nested object, and nullable() maps JSON
 * null to a null paymentMethod and back.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CreateStripeSetupIntentSecretMutation

public object PaymentMethodFieldAdapter :
    com.apollographql.apollo3.api.Adapter<CreateStripeSetupIntentSecretMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "paymentMethod",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreateStripeSetupIntentSecretMutation.MutationData {
    var _paymentMethod: CreateStripeSetupIntentSecretMutation.PaymentMethodData? = null
    // The loop ends on the first selectName result that is not 0, so without a "paymentMethod" key
    // the result holds null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _paymentMethod = StripeSetupIntentDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateStripeSetupIntentSecretMutation.MutationData(
      paymentMethod = _paymentMethod
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreateStripeSetupIntentSecretMutation.MutationData,
  ) {
    writer.name("paymentMethod")
    StripeSetupIntentDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethod)
  }
}
