/*
 * Converts EmployerProfile.CesuCredentials2 to and from JSON. Every field is nullable, so a
 * partial or empty object still decodes without error. birthDate is a custom scalar, so its
 * conversion depends on the adapter that the caller's customScalarAdapters holds for
 * DateType.date. Both directions must use that same lookup.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import app.model.DateType
import org.joda.time.DateTime

object CesuCredentialsAdapter : Adapter<EmployerProfile.CesuCredentials2> {
  private val RESPONSE_NAMES = listOf(
    "id",
    "externalId",
    "birthDate",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): EmployerProfile.CesuCredentials2 {

    var id: Int? = null
    var externalId: String? = null
    var birthDate: DateTime? = null

    // Keys may come in any order. A key seen twice keeps its last value. A selectName result
    // outside 0 to 2 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The date adapter is looked up again in customScalarAdapters on each read. nullable()
        // turns a JSON null into a null birthDate instead of passing it to the date adapter.
        2 -> birthDate = customScalarAdapters.responseAdapterFor<DateTime>(DateType.date).nullable().fromJson(
          reader,
          customScalarAdapters,
        )
        else -> break
      }
    }

    // Unlike AdAdapter, there is no !! here, so an absent field gives a null property rather than
    // an exception.
    return EmployerProfile.CesuCredentials2(
      id = id,
      externalId = externalId,
      birthDate = birthDate,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EmployerProfile.CesuCredentials2,
  ) {
    // All three keys are always written, and a null value is written as an explicit JSON null
    // under its key.
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("externalId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
    writer.name("birthDate")
    customScalarAdapters.responseAdapterFor<DateTime>(DateType.date).nullable().toJson(
      writer,
      customScalarAdapters,
      value.birthDate,
    )
  }
}
