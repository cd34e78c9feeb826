/*
 * Decodes an EmployerProfile.Child in two passes over one JSON object. The first pass reads only
 * __typename. The whole object is then handed to IdAgeRangeAdapter, which builds the child data.
 * Writing mirrors this by putting __typename and the fragment's fields side by side in one object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ChildAdapter : Adapter<EmployerProfile.Child> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmployerProfile.Child {

    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    // The result depends entirely on IdAgeRangeAdapter, which sees the full object and not just
    // the keys left after __typename.
    val child = IdAgeRangeAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws a NullPointerException from !!.
    return EmployerProfile.Child(
      __typename = __typename!!,
      child = child,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployerProfile.Child,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields share the object with __typename under no nested key, which is the
    // flat layout that fromJson expects.
    IdAgeRangeAdapter.toJson(writer, customScalarAdapters, value.child)
  }
}
