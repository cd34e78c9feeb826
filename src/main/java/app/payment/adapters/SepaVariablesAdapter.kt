/*
 * Serialises the SEPA create-payment-method mutation variables; fromJson throws
 * IllegalStateException on every call. returnUrl is always written. employeeId, sepaAdyenInput and
 * browserInfo are written only when their Optional is Present, so keys with Absent values are left
 * out of the JSON.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import adapters.BankAccountInputAdapter
import adapters.ClientInfoInputAdapter
import adyen.CreatePaymentMethodSepaAdyenMutation

public object SepaVariablesAdapter : com.apollographql.apollo3.api.Adapter<CreatePaymentMethodSepaAdyenMutation> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodSepaAdyenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodSepaAdyenMutation,
  ) {
    // Optional.Present(null) still writes "employeeId": null, unlike Absent, where the key is
    // missing.
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.employeeId)
    }
    writer.name("returnUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.returnUrl)
    if (value.sepaAdyenInput is Optional.Present) {
      writer.name("sepaAdyenInput")
      // present() unwraps the Optional, nullable() writes a null bank account input as JSON null,
      // and obj() opens and closes the object around BankAccountInputAdapter's fields.
      BankAccountInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sepaAdyenInput)
    }
    if (value.browserInfo is Optional.Present) {
      writer.name("browserInfo")
      ClientInfoInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.browserInfo)
    }
  }
}
