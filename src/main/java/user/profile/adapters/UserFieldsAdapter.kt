/*
 * Reads and writes MeQuery.MeNode. It takes __typename, then rewinds and parses the same object
 * with UpdatedUserDataAdapter into meFragment. MeWrapperAdapter wraps this adapter in obj(true) so
 * the rewind has a buffered object to return to.
 */
package user.profile.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.account.UpdatedUserDataAdapter
import user.me.MeQuery

object UserFieldsAdapter : Adapter<MeQuery.MeNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeQuery.MeNode {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys other than __typename are left for the UpdatedUserDataAdapter pass after the
        // rewind.
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads the same object again from the start
    reader.rewind()
    val meFragment = UpdatedUserDataAdapter.fromJson(reader, customScalarAdapters)
    // The !! on _typename throws NullPointerException if the object lacked __typename.
    return MeQuery.MeNode(
        __typename = _typename!!,
        meFragment = meFragment,
      )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeQuery.MeNode,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Written right after __typename without opening a new object, so the fragment's fields share
    // the current one.
    UpdatedUserDataAdapter.toJson(writer, customScalarAdapters, value.meFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
