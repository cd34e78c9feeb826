/*
 * Converts the top-level data objects of two device-registration mutations to and from JSON. The
 * outer object handles InitiateDeviceRegistrationMutation.Data, and the nested
 * CompleteDeviceRegistration handles CompleteDeviceRegistrationMutation.MutationData. Each looks
 * for the single key "Adyen" and delegates its value to a child adapter wrapped by obj() and
 * nullable(). A JSON null or an absent key therefore leaves adyen null. Writing emits the same
 * key, followed by whatever the child adapter writes for the stored value.
 */
package app.payment.adapters

import adyen.InitiateDeviceRegistrationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adyen.CompleteDeviceRegistrationMutation

object AdyenDataAdapter : Adapter<InitiateDeviceRegistrationMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateDeviceRegistrationMutation.Data {
    var _adyen: InitiateDeviceRegistrationMutation.Adyen? = null
    while (true) {
      // selectName yields 0 only for "Adyen", and any other result stops the loop. For example,
      // {"Adyen": {"initiateDeviceRegistration": "x"}} parses the inner object through
      // InitiateDeviceRegistrationAdapter, while {} leaves _adyen null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = InitiateDeviceRegistrationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return InitiateDeviceRegistrationMutation.Data(
      adyen = _adyen
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateDeviceRegistrationMutation.Data) {
    writer.name("Adyen")
    InitiateDeviceRegistrationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }

  private val RESPONSE_NAMES = listOf("Adyen")

  /**
   * Follows the same pattern as the outer adapter for the completion mutation. It keeps its own
   * RESPONSE_NAMES list holding the one key and delegates the nested object to
   * CompleteDeviceRegistrationDataAdapter.
   */
  public object CompleteDeviceRegistration : com.apollographql.apollo3.api.Adapter<CompleteDeviceRegistrationMutation.MutationData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "Adyen",
    )

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        CompleteDeviceRegistrationMutation.MutationData {
      var _adyen: CompleteDeviceRegistrationMutation.AdyenData? = null
      while (true) {
        // As in the outer fromJson, only index 0 assigns a value. The obj().nullable() chain turns
        // a JSON null into a null AdyenData instead of reading an object.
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
      writer.name("Adyen")
      CompleteDeviceRegistrationDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
    }
  }
}
