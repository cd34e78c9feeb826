/*
 * Reads and writes the object that carries the recomputeOperation result of
 * RecomputeOperationMutation. The nested value goes through RecomputeOperationItemAdapter wrapped
 * as a buffered, nullable object. A JSON null gives a null property, and a real object is buffered
 * first, which the item adapter needs because it rewinds to read the object twice.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.RecomputeOperationMutation

object RecomputeOperationAdapter : Adapter<RecomputeOperationMutation.Transaction2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecomputeOperationMutation.Transaction2 {
        var recomputeOperation: RecomputeOperationMutation.RecomputeOperation? = null

        while (true) {
            // Index 0 is the only match. Any other result ends the loop, and a key that is never
            // selected leaves recomputeOperation null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> recomputeOperation =
                    RecomputeOperationItemAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecomputeOperationMutation.Transaction2(
            recomputeOperation = recomputeOperation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecomputeOperationMutation.Transaction2
    ) {
        writer.name("recomputeOperation")
        // Writing uses the same wrapped adapter, so a null recomputeOperation is written as JSON
        // null under the key.
        RecomputeOperationItemAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.recomputeOperation)
    }

    private val FIELD_NAMES = listOf("recomputeOperation")
}
