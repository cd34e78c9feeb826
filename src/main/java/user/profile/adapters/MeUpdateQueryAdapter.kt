package user.profile.adapters

import F3.Adapter
import F3.CustomScalarAdapters
import F3.nullable
import F3.obj
import J3.JsonReader
import J3.JsonWriter
import user.me.MeUpdateMutation

/**
 * Top-level data of MeUpdateMutation. "me" wraps an object whose "meUpdate" field carries the
 * result.
 */
object MeUpdateQueryAdapter : Adapter<MeUpdateMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeUpdateMutation.Data {
    var _me: user.me.MeUpdateMutation.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null "me" leaves Data.me null instead of failing.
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
