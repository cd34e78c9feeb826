/*
 * Parses one Refund2 object of GetRefundByIdQuery by first collecting its __typename and then
 * handing the same object to TransactionAdapter2, which produces refundFragment. Writing mirrors
 * this: __typename first, then the fragment's fields in the same JSON object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.TransactionAdapter2
import app.graphql.queries.GetRefundByIdQuery

object TransactionItemAdapter : Adapter<GetRefundByIdQuery.Refund2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetRefundByIdQuery.Refund2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        // Because of the rewind, the caller must pass a reader that can go back to the start of
        // this object, such as the buffered one that obj(true) provides.
        val refundFragment = TransactionAdapter2.fromJson(reader, customScalarAdapters)

        // The typename!! check throws a NullPointerException when the object had no __typename.
        return GetRefundByIdQuery.Refund2(
            __typename = typename!!,
            refundFragment = refundFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetRefundByIdQuery.Refund2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes the fragment, so its fields are written flat beside __typename rather
        // than nested.
        TransactionAdapter2.toJson(writer, customScalarAdapters, value.refundFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
