/*
 * Maps the JSON object for ExpenseFragment.Benefit to a value made of __typename and a
 * LiteEmployeeBenefitFragment, and maps it back. The object is read twice: once for __typename,
 * then in full by LiteEmployeeBenefitFragmentAdapter after a rewind.
 */
package app.expense.adapters

import app.employee.balance.LiteEmployeeBenefitFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BenefitAdapter : Adapter<ExpenseFragment.Benefit> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.Benefit {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        // The rewind works only on a buffered reader; ExpenseAdapter supplies one by wrapping this
        // adapter in obj(true).
        val liteEmployeeBenefitFragment = LiteEmployeeBenefitFragmentAdapter.fromJson(reader, customScalarAdapters)

        return ExpenseFragment.Benefit(
            __typename = __typename!!,
            liteEmployeeBenefitFragment = liteEmployeeBenefitFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExpenseFragment.Benefit,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment writes its fields after __typename, into the object already opened by the
        // caller's obj() wrapper.
        LiteEmployeeBenefitFragmentAdapter.toJson(writer, customScalarAdapters,
                value.liteEmployeeBenefitFragment)
    }
}
