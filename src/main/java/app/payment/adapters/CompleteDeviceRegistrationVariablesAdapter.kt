/*
 * Serialises the variables of the device-registration completion mutation. employeeId and cardId
 * go through AnyAdapter and scaSdkOutput through StringAdapter, always in that order, and all
 * three keys are always written.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import adyen.CompleteDeviceRegistrationMutation

public object CompleteDeviceRegistrationVariablesAdapter :
    com.apollographql.apollo3.api.Adapter<CompleteDeviceRegistrationMutation> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CompleteDeviceRegistrationMutation {
    // Reading is never supported: fromJson throws IllegalStateException on every call.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CompleteDeviceRegistrationMutation,
  ) {
    // Only name/value pairs are written, so the caller must already have opened the variables
    // object.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("scaSdkOutput")
    StringAdapter.toJson(writer, customScalarAdapters, value.scaSdkOutput)
  }
}
