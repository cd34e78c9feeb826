/*
 * Converts the top-level data object of Resolve3dsChallengeMutation to and from JSON. The value
 * under the single "Adyen" key goes through Resolve3dsChallengeAdapter, wrapped by obj() and
 * nullable(). A null or missing "Adyen" yields a Data with a null adyen, and writing always emits
 * the key.
 */
package app.payment.adapters

import adyen.Resolve3dsChallengeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object Resolve3dsAdyenAdapter : Adapter<Resolve3dsChallengeMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resolve3dsChallengeMutation.Data {
    var _adyen: Resolve3dsChallengeMutation.Adyen? = null
    while (true) {
      // Only index 0 assigns a value, and any other selectName result ends the loop. For example,
      // {"Adyen": {"resolve3dsChallenge": {...}}} fills adyen, while {} leaves it null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _adyen = Resolve3dsChallengeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Resolve3dsChallengeMutation.Data(
      adyen = _adyen
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resolve3dsChallengeMutation.Data) {
    writer.name("Adyen")
    Resolve3dsChallengeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.adyen)
  }

  private val RESPONSE_NAMES = listOf("Adyen")
}
