/*
 * Converts ChargeFragment.Benefit between JSON and Kotlin. fromJson reads __typename, rewinds to
 * the object's start, and lets BenefitShortFragmentAdapter read the short benefit fragment from
 * the same object. toJson writes __typename and then the fragment's fields without a key of their
 * own, so they sit in the same object.
 */
package app.expense.adapters

import app.employee.balance.BenefitShortFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SplitFragmentAdapter : Adapter<ChargeFragment.Benefit> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.Benefit {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // Any index other than 0 ends the loop.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // After the rewind, the fragment adapter sees the whole object again, including fields
        // that the loop above passed over.
        val benefitShortFragment = BenefitShortFragmentAdapter.fromJson(reader, customScalarAdapters)
        // An object without __typename fails here with a NullPointerException from the !!.
        return ChargeFragment.Benefit(
                __typename = __typename!!,
                benefitShortFragment = benefitShortFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.Benefit
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BenefitShortFragmentAdapter.toJson(writer, customScalarAdapters, value.benefitShortFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
