/*
 * Converts a transaction's benefit object between JSON and TransactionFragment.Benefit by reading
 * the same object twice. The first pass keeps only __typename. After rewind() the full object goes
 * to BenefitShortFragmentAdapter, which builds the short benefit fragment from its own fields.
 * toJson writes __typename and then lets that adapter add its fields, opening no object itself, so
 * the caller must have started one.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BenefitFragmentAdapter : Adapter<TransactionFragment.Benefit> {
    private val responseNames: List<String> = listOf(
            "__typename"
    )

    override fun fromJson( reader: JsonReader , customScalarAdapters: CustomScalarAdapters ): TransactionFragment.Benefit {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val benefitShortFragment = BenefitShortFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A benefit object without __typename fails here with a NullPointerException from !!.
        return TransactionFragment.Benefit(
                __typename = __typename!!,
                benefitShortFragment = benefitShortFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransactionFragment.Benefit) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BenefitShortFragmentAdapter.toJson(writer, customScalarAdapters, value.benefitShortFragment)
    }
}
