/*
 * Converts a transaction's amount object between JSON and TransactionFragment.Amount. Reading
 * makes two passes over one object: the first picks out the __typename field, then the reader is
 * rewound and the whole object goes to FragmentDataAdapter to build the money fragment. Writing
 * emits __typename and then lets FragmentDataAdapter add its own fields to the same object.
 */
package app.expense.adapters

import app.money.MoneyFragments.FragmentDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AmountFragmentAdapter : Adapter<TransactionFragment.Amount> {
    private val responseNames: List<String> = listOf(
            "__typename"
    )

    override fun fromJson( reader: JsonReader , customScalarAdapters: CustomScalarAdapters ): TransactionFragment.Amount {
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

        // __typename is required, so if the object lacked it the !! throws a NullPointerException.
        return TransactionFragment.Amount(
                __typename = __typename!!,
                moneyFragment = moneyFragment
        )
    }

    /**
     * Only names and values are written here, so the caller must already have opened the
     * surrounding object and must close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionFragment.Amount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
    }
}
