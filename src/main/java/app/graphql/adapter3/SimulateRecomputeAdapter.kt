/*
 * Reads and writes the object that carries the simulateRecompute result of SimulateRecomputeQuery.
 * The nested value goes through SimulateRecomputeItemAdapter wrapped as a buffered, nullable
 * object. A JSON null gives a null property, and a real object is buffered first, which the item
 * adapter needs because it rewinds to read the object twice.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.SimulateRecomputeQuery

object SimulateRecomputeAdapter : Adapter<SimulateRecomputeQuery.Transaction2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SimulateRecomputeQuery.Transaction2 {
        var simulateRecompute: SimulateRecomputeQuery.SimulateRecompute? = null

        while (true) {
            // Index 0 is the only match. Any other result ends the loop, and a key that is never
            // selected leaves simulateRecompute null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> simulateRecompute =
                    SimulateRecomputeItemAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SimulateRecomputeQuery.Transaction2(
            simulateRecompute = simulateRecompute
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SimulateRecomputeQuery.Transaction2
    ) {
        writer.name("simulateRecompute")
        // Writing uses the same wrapped adapter, so a null simulateRecompute is written as JSON
        // null under the key.
        SimulateRecomputeItemAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.simulateRecompute)
    }

    private val FIELD_NAMES = listOf("simulateRecompute")
}
