/*
 * Reads and writes the meUpdate object of MeUpdateMutation, returning its __typename together with
 * an UpdatedUserFragmentAdapter result parsed from the same JSON object. Because the object is
 * read twice, MeUpdateWrapperAdapter wraps this adapter in obj(true) to make it rewindable.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.account.UpdatedUserFragmentAdapter
import user.me.MeUpdateMutation

object MeUpdateResultAdapter : Adapter<MeUpdateMutation.MeUpdate> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeUpdateMutation.MeUpdate {
    var _typename: String? = null
    while (true) {
      // Only __typename is matched here; other keys are read, if at all, by the fragment pass.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from the start
    reader.rewind()
    val updatedUserFragment = UpdatedUserFragmentAdapter.fromJson(reader, customScalarAdapters)
    // Throws NullPointerException when __typename was absent, because _typename is then still
    // null.
    return MeUpdateMutation.MeUpdate(
      __typename = _typename!!,
      updatedUserFragment = updatedUserFragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeUpdateMutation.MeUpdate,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Nothing opens a new object between these calls, so the fragment's output follows __typename
    // in the same object.
    UpdatedUserFragmentAdapter.toJson(writer, customScalarAdapters,
        value.updatedUserFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
