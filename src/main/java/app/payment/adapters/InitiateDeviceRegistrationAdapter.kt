/*
 * Converts the inner Adyen object of InitiateDeviceRegistrationMutation to and from JSON. Its only
 * field is the string initiateDeviceRegistration. The field is read and written with
 * NullableStringAdapter, so a JSON null maps to a null Kotlin string and back.
 */
package app.payment.adapters

import adyen.InitiateDeviceRegistrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InitiateDeviceRegistrationAdapter : Adapter<InitiateDeviceRegistrationMutation.Adyen>  {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateDeviceRegistrationMutation.Adyen {
    var _initiateDeviceRegistration: String? = null
    while (true) {
      // Only index 0 is handled, and any other result ends the loop. For example,
      // {"initiateDeviceRegistration": "abc"} gives "abc", while {} or a null value leaves the
      // field null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _initiateDeviceRegistration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InitiateDeviceRegistrationMutation.Adyen(
      initiateDeviceRegistration = _initiateDeviceRegistration
    )
  }

  /**
   * The key is always written, even when the value is null, so a null field serializes as
   * "initiateDeviceRegistration": null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateDeviceRegistrationMutation.Adyen) {
    writer.name("initiateDeviceRegistration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.initiateDeviceRegistration)
  }

  private val RESPONSE_NAMES = listOf(
    "initiateDeviceRegistration"
  )
}
