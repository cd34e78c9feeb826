/*
 * Converts the top-level data object of List3dsChallengeQuery to and from JSON. The object's only
 * key is "Adyen", and its value is handed to List3dsChallengeAdapter. The obj() wrapper handles
 * the object boundaries, and nullable() lets a JSON null become a null adyen. Writing emits that
 * key and then runs the same adapter chain on the stored value.
 */
package app.payment.adapters

import adyen.List3dsChallengeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AdyenChallengeDataAdapter : Adapter<List3dsChallengeQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List3dsChallengeQuery.Data {
    var _adyen: List3dsChallengeQuery.Adyen? = null
    while (true) {
      // Index 0 is the only match that is handled, and any other result ends the loop. So both
      // {"Adyen": null} and a response without the key give Data(adyen = null).
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = List3dsChallengeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return List3dsChallengeQuery.Data(
      adyen = _adyen
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List3dsChallengeQuery.Data) {
    writer.name("Adyen")
    List3dsChallengeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }

  private val RESPONSE_NAMES = listOf("Adyen")
}
