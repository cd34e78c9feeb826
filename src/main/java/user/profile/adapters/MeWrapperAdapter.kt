/*
 * Reads and writes MeQuery.Me, a wrapper whose field is read from the key me into the model
 * property me. That property holds a MeNode built by UserFieldsAdapter.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import user.me.MeQuery

object MeWrapperAdapter : Adapter<MeQuery.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeQuery.Me {
    var _meNode: user.me.MeQuery.MeNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // UserFieldsAdapter rewinds the object it reads, so it is wrapped in obj(true), which
        // buffers that object first. A missing key or a JSON null gives a null me.
        0 -> _meNode = UserFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MeQuery.Me(
        me = _meNode,
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeQuery.Me,
  ) {
    writer.name("me")
    UserFieldsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me",
  )
}
