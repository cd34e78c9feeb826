/*
 * Maps the JSON object for ExpenseFragment.ExpensePreset2 to a value of __typename plus an expense
 * preset fragment, and maps it back. fromJson reads only __typename, rewinds, then gives the whole
 * object to ExpensePresetFragmentAdapter. toJson writes __typename and then the fragment's fields.
 */
package app.expense.adapters

import app.expensepreset.ExpensePresetFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExpensePresetAdapter : Adapter<ExpenseFragment.ExpensePreset2> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpenseFragment.ExpensePreset2 {

        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read again from the start of the same object.
        reader.rewind()
        // ExpenseAdapter reads this under the "quaviRio" key with obj(true), which buffers the
        // object so the rewind above can replay it.
        val expensePresetFragment = ExpensePresetFragmentAdapter.fromJson(reader, customScalarAdapters)

        // The !! fails with a NullPointerException if no __typename was found.
        return ExpenseFragment.ExpensePreset2(
            __typename = __typename!!,
            expensePresetFragment = expensePresetFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExpenseFragment.ExpensePreset2,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ExpensePresetFragmentAdapter.toJson(writer, customScalarAdapters,
                value.expensePresetFragment)
    }
}
