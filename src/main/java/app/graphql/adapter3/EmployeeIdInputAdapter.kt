/*
 * Serializes the variables of PendingProofQuery as one employeeId entry, written through
 * AnyAdapter, and refuses to parse them back.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.graphql.queries.PendingProofQuery

object EmployeeIdInputAdapter : Adapter<PendingProofQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PendingProofQuery {
        // Every call throws, so this adapter can only be used for writing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PendingProofQuery
    ) {
        // Writes a bare name/value pair, so the enclosing JSON object must already be open.
        writer.name("employeeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    }
}
