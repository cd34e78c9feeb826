/*
 * Parses one pendingProof element by first collecting its __typename and then handing the same
 * object to ExpenseResultAdapter, which produces transactionWithExpenseFragment. Writing mirrors
 * this: __typename first, then the fragment's own fields in the same JSON object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.ExpenseResultAdapter
import app.graphql.queries.PendingProofQuery

object PendingProofItemAdapter : Adapter<PendingProofQuery.PendingProof> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PendingProofQuery.PendingProof {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        // The rewind depends on the reader being the buffered one supplied by obj(true) in
        // PendingProofAdapter; a plain streaming reader would not allow going back.
        val transactionWithExpenseFragment = ExpenseResultAdapter.fromJson(reader, customScalarAdapters)

        // The typename!! check throws a NullPointerException when the object carried no
        // __typename.
        return PendingProofQuery.PendingProof(
            __typename = typename!!,
            transactionWithExpenseFragment = transactionWithExpenseFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PendingProofQuery.PendingProof
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before the fragment, so its fields sit flat beside __typename instead
        // of in a nested object.
        ExpenseResultAdapter.toJson(writer, customScalarAdapters, value.transactionWithExpenseFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
