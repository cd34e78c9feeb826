/*
 * Writes the three variables of RecomputeOperationMutation, operationId, balanceId and employeeId,
 * in that order, each through AnyAdapter. Parsing them back is refused.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import app.graphql.queries.RecomputeOperationMutation

object RecomputeOperationInputAdapter : Adapter<RecomputeOperationMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecomputeOperationMutation {
        // Every call throws, so this adapter can only be used for writing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecomputeOperationMutation
    ) {
        // All three entries are written every time, as bare name/value pairs inside an object the
        // caller has already opened.
        writer.name("operationId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.operationId)
        writer.name("balanceId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.balanceId)
        writer.name("employeeId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    }
}
