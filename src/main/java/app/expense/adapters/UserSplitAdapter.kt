/*
 * Converts the userSplit object of a RefundFragment between JSON and RefundFragment.UserSplit by
 * reading that object twice. The first pass reads __typename; then, after rewind(),
 * FragmentDataAdapter reads the money fragment. TransactionAdapter2 wraps this adapter in
 * obj(true), which buffers the object so that rewind() can go back to its start.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSplitAdapter : Adapter<RefundFragment.UserSplit> {
    private val responseNames: List<String> = listOf(
            "__typename"
    )

    override fun fromJson( reader: JsonReader , customScalarAdapters: CustomScalarAdapters ): RefundFragment.UserSplit {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val moneyFragment = FragmentDataAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and its absence makes the !! throw a NullPointerException.
        return RefundFragment.UserSplit(
                __typename = __typename!!,
                moneyFragment = moneyFragment
        )
    }

    /**
     * The money fragment's fields are written straight after __typename, into the same object,
     * which the caller opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundFragment.UserSplit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
