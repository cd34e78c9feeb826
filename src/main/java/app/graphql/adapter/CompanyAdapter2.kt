/*
 * Reads and writes the object behind EmployerProfile.Company2 in two passes over one JSON object.
 * fromJson takes only __typename, rewinds, and lets CompanyAdapter parse the same object into the
 * nested company. writeValue emits __typename and then passes the same writer to CompanyAdapter.
 * Rewinding works only on a buffered reader, so EmployerProfileAdapter wraps this adapter in
 * obj(true).
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.Company2 as Company

object CompanyAdapter2 : Adapter<EmployerProfile.Company2> {

    /**
     * A name's position in this list is the when branch that handles it, so only index 0 is read
     * here; CompanyAdapter reads the other fields on the second pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmployerProfile.Company2 {

        var typename: String? = null
        var company: Company? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the company adapter reads the same object again
        reader.rewind()
        company = CompanyAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws a NullPointerException if the object had no __typename.
        return EmployerProfile.Company2(
            __typename = typename!!,
            company = company!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.Company2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.Company2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CompanyAdapter.toJson(writer, customScalarAdapters, value.company)
    }
}
