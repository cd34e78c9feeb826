package app.graphql.adapter

import app.adapter.IdAdapter
import app.graphql.GraphQlApi.Adapter
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.JsonCodec.JsonReader
import app.graphql.JsonCodec.JsonWriter
import app.model.AdMethod2

object AdAdapter : Adapter<EmployerProfile.Ad> {
  /**
   * The when branches in read dispatch on positions in this list, so keep the two in step.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "method",
    "type",
  )

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmployerProfile.Ad {

    var id: Int? = null
    var method: AdMethod2? = null
    var type: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.intAdapter.read(reader, customScalarAdapters)
        1 -> method = Adapters.nullable(IdAdapter).read(reader, customScalarAdapters)
        2 -> type = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or type throws NullPointerException here, while method may stay null.
    return EmployerProfile.Ad(
      id = id!!,
      method = method,
      type = type!!,
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployerProfile.Ad,
  ) {
    writer.name("id")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("method")
    Adapters.nullable(IdAdapter).write(writer, customScalarAdapters, value.method)
    writer.name("type")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.type)
  }
}
