/*
 * Reads and writes the id, externalId and birthDate of EmployerProfile.PajemploiCredentials2 in a
 * single pass, without rewinding. That is why EmployerProfileAdapter wraps it in a plain obj(). id
 * and externalId use the nullable built-in adapters. birthDate is a custom scalar: each call looks
 * up the adapter for DateType.date in customScalarAdapters, so one has to be registered on the
 * client.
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

object PajemploiCredentialsAdapter : Adapter<EmployerProfile.PajemploiCredentials2> {

    /**
     * Index 0 is id, 1 is externalId and 2 is birthDate, each matching its when branch.
     */
    private val RESPONSE_NAMES = listOf("id", "externalId", "birthDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmployerProfile.PajemploiCredentials2 {

        // Every field is nullable and none is forced with !!. An empty object therefore gives
        // credentials whose three values are all null.
        var id: Int? = null
        var externalId: String? = null
        var birthDate: DateTime? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null become a null DateTime without the scalar adapter
                // being called.
                2 -> birthDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateType.date)).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return EmployerProfile.PajemploiCredentials2(
            id = id,
            externalId = externalId,
            birthDate = birthDate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.PajemploiCredentials2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.PajemploiCredentials2
    ) {
        // The output order id, externalId, birthDate matches RESPONSE_NAMES.
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("externalId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)
        // The same scalar lookup as in fromJson, so reading and writing use the same DateTime
        // conversion.
        writer.name("birthDate")
        (customScalarAdapters.responseAdapterFor<DateTime>(DateType.date)).nullable()
            .toJson(writer, customScalarAdapters, value.birthDate)
    }
}
