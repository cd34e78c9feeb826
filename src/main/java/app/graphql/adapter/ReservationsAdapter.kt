/*
 * Maps EmployerProfile.Reservations to and from an object that has a single field, count. The read
 * takes one pass and does not rewind, which is why EmployerProfileAdapter wraps this adapter in a
 * plain obj().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter

object ReservationsAdapter : Adapter<EmployerProfile.Reservations> {

    private val RESPONSE_NAMES = listOf("count")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmployerProfile.Reservations {

        var count: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter is not nullable, so a JSON null here makes the read fail.
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // count!! throws if the object has no count key; an empty object {} therefore fails here.
        return EmployerProfile.Reservations(
            count = count!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.Reservations
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.Reservations
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
