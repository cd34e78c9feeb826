/*
 * Serializes the variables of InitiateDeviceRegistrationMutation; parsing is rejected. It writes
 * four keys in a fixed order. employeeId and cardId go through AnyAdapter, and scaSdkOutput and
 * deviceName go through StringAdapter.
 */
package app.payment.adapters

import adyen.InitiateDeviceRegistrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentInputAdapter : Adapter<InitiateDeviceRegistrationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateDeviceRegistrationMutation {
    // Variables only go out with a request, so every call to parse them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateDeviceRegistrationMutation) {
    // Every key is always written, because none of these fields is Optional here.
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("cardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("scaSdkOutput")
    StringAdapter.toJson(writer, customScalarAdapters, value.scaSdkOutput)
    writer.name("deviceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceName)
  }
}
