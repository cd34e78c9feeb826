/*
 * Maps EmployerProfile.IndexOfRevenues to and from JSON in two passes over one object. fromJson
 * reads __typename, rewinds, and lets RevenueRangeAdapter build revenueRange from the same object.
 * writeValue writes __typename and then passes the writer to RevenueRangeAdapter. Rewinding needs
 * a buffered reader, which EmployerProfileAdapter provides by wrapping this adapter in obj(true).
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.RevenueRange2 as RevenueRange

object IndexOfRevenuesAdapter : Adapter<EmployerProfile.IndexOfRevenues> {

    /**
     * The list holds only __typename; selectName results other than 0 end the loop, and the
     * remaining fields are left for the second pass.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EmployerProfile.IndexOfRevenues {

        var typename: String? = null
        // The variable keeps the name company, but it holds the RevenueRange value read after the
        // rewind.
        var company: RevenueRange? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind so the revenue range adapter reads the same object again
        reader.rewind()
        company = RevenueRangeAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws a NullPointerException if no __typename was found during the first
        // pass.
        return EmployerProfile.IndexOfRevenues(
            __typename = typename!!,
            revenueRange = company!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.IndexOfRevenues
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EmployerProfile.IndexOfRevenues
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RevenueRangeAdapter.toJson(writer, customScalarAdapters, value.revenueRange)
    }
}
