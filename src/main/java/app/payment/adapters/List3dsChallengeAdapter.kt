/*
 * Converts the inner Adyen object of List3dsChallengeQuery, whose only key "list3dsChallenge"
 * holds a nullable array of nullable challenge items. Each element goes through
 * ChallengeItemAdapter wrapped with obj(true). The buffering is needed because
 * ChallengeItemAdapter rewinds the reader to read each element twice.
 */
package app.payment.adapters

import adyen.List3dsChallengeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object List3dsChallengeAdapter : Adapter<List3dsChallengeQuery.Adyen> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List3dsChallengeQuery.Adyen {
    var _list3dsChallenge: List<List3dsChallengeQuery.List3dsChallenge?>? = null
    while (true) {
      // Index 0 reads the array, and any other result ends the loop. For example, [{"__typename":
      // "T", ...}, null] yields a list holding one parsed item and one null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each element object so the rewind inside ChallengeItemAdapter.fromJson
        // can work; the plain obj() would not allow the second pass.
        0 -> _list3dsChallenge = ChallengeItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return List3dsChallengeQuery.Adyen(
      list3dsChallenge = _list3dsChallenge
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List3dsChallengeQuery.Adyen) {
    writer.name("list3dsChallenge")
    ChallengeItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.list3dsChallenge)
  }

  private val RESPONSE_NAMES = listOf("list3dsChallenge")
}
