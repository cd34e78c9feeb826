/*
 * Reads and writes MeUpdateMutation.Data. Its me field goes to MeUpdateWrapperAdapter, whose
 * meUpdate field goes to MeUpdateResultAdapter, which reads the UpdatedUserFragment part. Each
 * level is nullable, so a null at any level stops the chain there.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import user.me.MeUpdateMutation

object MeUpdateQueryAdapter : Adapter<MeUpdateMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeUpdateMutation.Data {
    var _me: user.me.MeUpdateMutation.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() suffices at this level; buffering is requested one level down, where
        // MeUpdateResultAdapter rewinds.
        0 -> _me = MeUpdateWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MeUpdateMutation.Data(
      me = _me,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeUpdateMutation.Data,
  ) {
    writer.name("me")
    MeUpdateWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me",
  )
}
