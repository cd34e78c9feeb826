/*
 * Serialises the setup-intent secret mutation variables; fromJson throws IllegalStateException on
 * every call. employeeId (through AnyAdapter) and paymentMethodType (through MerchantIdAdapter)
 * are always written, and iban only when it is Optional.Present.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import adapters.MerchantIdAdapter
import adyen.CreateStripeSetupIntentSecretMutation

public object PaymentMethodVariablesAdapter : com.apollographql.apollo3.api.Adapter<CreateStripeSetupIntentSecretMutation> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreateStripeSetupIntentSecretMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreateStripeSetupIntentSecretMutation,
  ) {
    // Only name/value pairs are written, so the caller must already have opened the variables
    // object.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("paymentMethodType")
    MerchantIdAdapter.toJson(writer, customScalarAdapters, value.paymentMethodType)
    // Absent leaves the "iban" key out. Present(null) writes "iban": null through
    // NullableStringAdapter, after present() has unwrapped the Optional.
    if (value.iban is Optional.Present) {
      writer.name("iban")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iban)
    }
  }
}
