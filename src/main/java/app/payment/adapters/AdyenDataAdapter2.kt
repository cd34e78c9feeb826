package app.payment.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CompleteDeviceRegistrationMutation

public object AdyenDataAdapter : com.apollographql.apollo3.api.Adapter<CompleteDeviceRegistrationMutation.MutationData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "Adyen",
  )

  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      CompleteDeviceRegistrationMutation.MutationData {
    // Stays null when the response has no "Adyen" field; no error is raised for a missing key.
    var _adyen: CompleteDeviceRegistrationMutation.AdyenData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = CompleteDeviceRegistrationDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteDeviceRegistrationMutation.MutationData(
      adyen = _adyen
    )
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CompleteDeviceRegistrationMutation.MutationData,
  ) {
    // Uses the same wrapping of CompleteDeviceRegistrationDataAdapter as a(), so written data
    // reads back the same way.
    writer.name("Adyen")
    CompleteDeviceRegistrationDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }
}
