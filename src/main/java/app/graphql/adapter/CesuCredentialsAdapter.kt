package app.graphql.adapter

import app.graphql.GraphQlApi.Adapter
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.JsonCodec.JsonReader
import app.graphql.JsonCodec.JsonWriter
import app.model.DateType
import org.joda.time.DateTime

object CesuCredentialsAdapter : Adapter<EmployerProfile.CesuCredentials> {
  private val RESPONSE_NAMES = listOf(
    "id",
    "externalId",
    "birthDate",
  )

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmployerProfile.CesuCredentials {

    var id: Int? = null
    var externalId: String? = null
    var birthDate: DateTime? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.nullableIntAdapter.read(reader, customScalarAdapters)
        1 -> externalId = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
        // Parsing uses whatever adapter the caller registered for DateType.date, so the accepted
        // date format depends on that registration.
        2 -> birthDate = Adapters.nullable(customScalarAdapters.adapterFor(DateType.date)).read(
          reader,
          customScalarAdapters,
        )
        else -> break
      }
    }

    // All three fields are nullable, so an object missing any key still builds without throwing.
    return EmployerProfile.CesuCredentials(
      id = id,
      externalId = externalId,
      birthDate = birthDate,
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployerProfile.CesuCredentials,
  ) {
    writer.name("id")
    Adapters.nullableIntAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("externalId")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.externalId)
    writer.name("birthDate")
    // The same registered adapter is used as in read, so written dates come back in the format
    // read accepts.
    Adapters.nullable(customScalarAdapters.adapterFor(DateType.date)).write(
      writer,
      customScalarAdapters,
      value.birthDate,
    )
  }
}
