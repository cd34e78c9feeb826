/*
 * Parses one simulateRecompute object by first collecting its __typename and then handing the same
 * object to TransactionAdapter3, which produces transactionFragment. Writing mirrors this:
 * __typename first, then the fragment's fields in the same JSON object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.TransactionAdapter3
import app.graphql.queries.SimulateRecomputeQuery

object SimulateRecomputeItemAdapter : Adapter<SimulateRecomputeQuery.SimulateRecompute> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SimulateRecomputeQuery.SimulateRecompute {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        // The rewind depends on the buffered reader that obj(true) in SimulateRecomputeAdapter
        // supplies; a plain streaming reader would not allow going back to the start of the
        // object.
        val transactionFragment = TransactionAdapter3.fromJson(reader, customScalarAdapters)

        // The typename!! check throws a NullPointerException when the object had no __typename.
        return SimulateRecomputeQuery.SimulateRecompute(
            __typename = typename!!,
            transactionFragment = transactionFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SimulateRecomputeQuery.SimulateRecompute
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes the fragment, so its fields are written flat beside __typename rather
        // than nested.
        TransactionAdapter3.toJson(writer, customScalarAdapters, value.transactionFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
