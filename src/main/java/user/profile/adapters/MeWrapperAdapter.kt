package user.profile.adapters

import F3.Adapter
import F3.CustomScalarAdapters
import F3.nullable
import F3.obj
import J3.JsonReader
import J3.JsonWriter
import user.me.MeQuery

/**
 * Inner level of the nested "me" object. Its own "me" key holds the user node.
 */
object MeWrapperAdapter : Adapter<MeQuery.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeQuery.Me {
    var _meNode: user.me.MeQuery.MeNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) goes with UserFieldsAdapter, which rewinds the reader. A null node gives
        // meNode null.
        0 -> _meNode = UserFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MeQuery.Me(
        meNode = _meNode,
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeQuery.Me,
  ) {
    writer.name("me")
    UserFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.meNode)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me",
  )
}
