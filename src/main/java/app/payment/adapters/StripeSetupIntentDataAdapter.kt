/*
 * Reads and writes the "paymentMethod" object of the Stripe setup-intent secret mutation, whose
 * only field, "createStripeSetupIntentSecret", is passed to StripeSetupIntentTypenameAdapter. The
 * obj(true) wrapper buffers the nested object before handing it on, so
 * StripeSetupIntentTypenameAdapter can rewind and parse it twice. nullable() handles a JSON null
 * result.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CreateStripeSetupIntentSecretMutation

public object StripeSetupIntentDataAdapter :
    com.apollographql.apollo3.api.Adapter<CreateStripeSetupIntentSecretMutation.PaymentMethodData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "createStripeSetupIntentSecret",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreateStripeSetupIntentSecretMutation.PaymentMethodData {
    var _createStripeSetupIntentSecret:
        CreateStripeSetupIntentSecretMutation.CreateStripeSetupIntentSecretResult? = null
    // Any selectName result other than 0 ends the loop, so when the key is missing the result
    // field stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _createStripeSetupIntentSecret =
            StripeSetupIntentTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateStripeSetupIntentSecretMutation.PaymentMethodData(
      createStripeSetupIntentSecret = _createStripeSetupIntentSecret
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreateStripeSetupIntentSecretMutation.PaymentMethodData,
  ) {
    writer.name("createStripeSetupIntentSecret")
    // Writing uses the same wrapper chain, so a null result is written as JSON null.
    StripeSetupIntentTypenameAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.createStripeSetupIntentSecret)
  }
}
