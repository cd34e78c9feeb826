package app.graphql.adapter

import app.graphql.GraphQlApi.Adapter
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.JsonCodec.JsonReader
import app.graphql.JsonCodec.JsonWriter

object ChildAdapter : Adapter<EmployerProfile.Child> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
  )

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmployerProfile.Child {

    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val child = IdAgeRangeAdapter.read(reader, customScalarAdapters)

    // A missing __typename throws here, after the fragment has already been read.
    return EmployerProfile.Child(
      __typename = __typename!!,
      child = child,
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployerProfile.Child,
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
    // Fragment fields go into the same object after __typename, not under a nested key, matching
    // how read rewinds and reads them.
    IdAgeRangeAdapter.write(writer, customScalarAdapters, value.child)
  }
}
