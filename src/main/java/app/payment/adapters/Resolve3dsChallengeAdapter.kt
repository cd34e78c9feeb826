/*
 * Converts the inner Adyen object of Resolve3dsChallengeMutation to and from JSON. Its only key is
 * "resolve3dsChallenge", whose nullable object is handled by Resolve3dsResultAdapter through obj()
 * and nullable(). Data flows from Resolve3dsAdyenAdapter through this adapter down to the success
 * flag.
 */
package app.payment.adapters

import adyen.Resolve3dsChallengeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object Resolve3dsChallengeAdapter : Adapter<Resolve3dsChallengeMutation.Adyen> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resolve3dsChallengeMutation.Adyen {
    var _resolve3dsChallenge: Resolve3dsChallengeMutation.Resolve3dsChallenge? = null
    while (true) {
      // Index 0 reads the nested result, and any other result ends the loop. The unbuffered obj()
      // is enough here because Resolve3dsResultAdapter never rewinds.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _resolve3dsChallenge = Resolve3dsResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Resolve3dsChallengeMutation.Adyen(
      resolve3dsChallenge = _resolve3dsChallenge
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resolve3dsChallengeMutation.Adyen) {
    writer.name("resolve3dsChallenge")
    Resolve3dsResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.resolve3dsChallenge)
  }

  private val RESPONSE_NAMES = listOf("resolve3dsChallenge")
}
