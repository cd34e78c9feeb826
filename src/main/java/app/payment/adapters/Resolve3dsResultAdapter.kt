/*
 * Converts the Resolve3dsChallenge result object, which carries a single nullable success flag.
 * The flag is read and written with NullableBooleanAdapter, so JSON true, false and null map to
 * Kotlin true, false and null.
 */
package app.payment.adapters

import adyen.Resolve3dsChallengeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Resolve3dsResultAdapter : Adapter<Resolve3dsChallengeMutation.Resolve3dsChallenge> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resolve3dsChallengeMutation.Resolve3dsChallenge {
    var _success: Boolean? = null
    while (true) {
      // Only "success" is kept, and any other result ends the loop. For example, {"success": true}
      // gives true, while {} or {"success": null} leaves success null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Resolve3dsChallengeMutation.Resolve3dsChallenge(
      success = _success
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resolve3dsChallengeMutation.Resolve3dsChallenge) {
    // The key is always written, so a null flag serializes as "success": null.
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }

  private val RESPONSE_NAMES = listOf("success")
}
