/*
 * Reads and writes the data object of the device-registration completion mutation, which carries
 * one field, "completeDeviceRegistration". Its value goes to
 * CompleteDeviceRegistrationResultAdapter inside obj(), which opens and closes the nested object,
 * and inside nullable(), which maps JSON null to a null payload and back.
 */
package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CompleteDeviceRegistrationMutation

public object CompleteDeviceRegistrationDataAdapter :
    com.apollographql.apollo3.api.Adapter<CompleteDeviceRegistrationMutation.AdyenData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "completeDeviceRegistration",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CompleteDeviceRegistrationMutation.AdyenData {
    var _completeDeviceRegistration:
        CompleteDeviceRegistrationMutation.CompleteDeviceRegistrationPayload? = null
    // Reading stops at the first selectName result that is not 0, so if the key never shows up,
    // the payload stays null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _completeDeviceRegistration =
            CompleteDeviceRegistrationResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteDeviceRegistrationMutation.AdyenData(
      completeDeviceRegistration = _completeDeviceRegistration
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CompleteDeviceRegistrationMutation.AdyenData,
  ) {
    // Only the name/value pair is written here, so whoever calls toJson must already have opened
    // the surrounding object.
    writer.name("completeDeviceRegistration")
    CompleteDeviceRegistrationResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.completeDeviceRegistration)
  }
}
