/*
 * Serialises the card create-payment-method mutation variables; fromJson throws
 * IllegalStateException on every call. returnUrl is always written. employeeId, cardAdyenInput and
 * browserInfo appear only when their Optional is Present, so Optional.Absent leaves the key out
 * entirely.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import adapters.CardInputAdapter
import adapters.ClientInfoInputAdapter
import adyen.CreatePaymentMethodCardAdyenMutation

public object CreatePaymentMethodVariablesAdapter : com.apollographql.apollo3.api.Adapter<CreatePaymentMethodCardAdyenMutation> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CreatePaymentMethodCardAdyenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePaymentMethodCardAdyenMutation,
  ) {
    // Present(null) still writes the key: employeeId = Optional.Present(null) emits "employeeId":
    // null, while Optional.Absent writes nothing.
    if (value.employeeId is Optional.Present) {
      writer.name("employeeId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.employeeId)
    }
    writer.name("returnUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.returnUrl)
    if (value.cardAdyenInput is Optional.Present) {
      writer.name("cardAdyenInput")
      // present() unwraps the Optional, nullable() allows a null input, and obj() opens and closes
      // the nested input object around CardInputAdapter's fields.
      CardInputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.cardAdyenInput)
    }
    if (value.browserInfo is Optional.Present) {
      writer.name("browserInfo")
      ClientInfoInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.browserInfo)
    }
  }
}
