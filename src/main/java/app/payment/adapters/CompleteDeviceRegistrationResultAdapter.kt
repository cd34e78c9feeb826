/*
 * Reads and writes the device-registration completion payload, a single "success" flag, through
 * NullableBooleanAdapter, so true, false and JSON null all map to the Boolean? field.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.NullableBooleanAdapter
import adyen.CompleteDeviceRegistrationMutation

public object CompleteDeviceRegistrationResultAdapter :
    com.apollographql.apollo3.api.Adapter<CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "success",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload {
    var _success: Boolean? = null
    // Any selectName result other than 0 ends the loop, so a payload without "success" is built
    // with success = null rather than failing.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload(
      success = _success
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload,
  ) {
    // When success is null, the nullable adapter writes a JSON null under the "success" key.
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
