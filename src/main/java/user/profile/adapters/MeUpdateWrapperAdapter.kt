/*
 * Reads and writes MeUpdateMutation.Me, a wrapper whose single field, meUpdate, is passed to
 * MeUpdateResultAdapter. It sits between MeUpdateQueryAdapter above and MeUpdateResultAdapter
 * below.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import user.me.MeUpdateMutation

object MeUpdateWrapperAdapter : Adapter<MeUpdateMutation.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeUpdateMutation.Me {
    var _meUpdate: user.me.MeUpdateMutation.MeUpdate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the meUpdate object because MeUpdateResultAdapter calls rewind and
        // reads it twice. nullable() lets a JSON null give a null meUpdate.
        0 -> _meUpdate =
            MeUpdateResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MeUpdateMutation.Me(
      meUpdate = _meUpdate,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeUpdateMutation.Me,
  ) {
    writer.name("meUpdate")
    // Uses the same wrapped chain as fromJson, so a null meUpdate is written as JSON null.
    MeUpdateResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.meUpdate)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "meUpdate",
  )
}
