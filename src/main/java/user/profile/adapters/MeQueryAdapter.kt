/*
 * Reads and writes MeQuery.Data, whose one field, me, is handled by MeWrapperAdapter. That adapter
 * hands its own me field to UserFieldsAdapter, so a response is unwrapped as me, then me again,
 * then the fragment.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import user.me.MeQuery

object MeQueryAdapter : Adapter<MeQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeQuery.Data {
    var _me: user.me.MeQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing key and a JSON null both leave _me null.
        0 -> _me = MeWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MeQuery.Data(
      me = _me,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeQuery.Data,
  ) {
    writer.name("me")
    MeWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me",
  )
}
