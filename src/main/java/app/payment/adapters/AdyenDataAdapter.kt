package app.payment.adapters

import adyen.InitiateDeviceRegistrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Top-level data of the device-registration mutation: the single "Adyen" field, which may be null.
 */
object AdyenDataAdapter : Adapter<InitiateDeviceRegistrationMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateDeviceRegistrationMutation.Data {
    var _adyen: InitiateDeviceRegistrationMutation.Adyen? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() reads the nested object without buffering it.
        0 -> _adyen = InitiateDeviceRegistrationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InitiateDeviceRegistrationMutation.Data(
      adyen = _adyen
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateDeviceRegistrationMutation.Data) {
    // The key is the capitalized "Adyen", matching RESPONSE_NAMES. JSON names are case-sensitive.
    writer.name("Adyen")
    InitiateDeviceRegistrationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }

  private val RESPONSE_NAMES = listOf("Adyen")
}
