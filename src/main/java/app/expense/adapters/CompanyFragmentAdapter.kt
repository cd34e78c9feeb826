/*
 * Maps the Benefit2 selection of ChargeFragment to and from JSON. Reading takes __typename first,
 * then rewinds so WorkspaceAdapter can read the employee benefit fragment from the same object.
 * Writing emits __typename and then lets WorkspaceAdapter add its fields beside it.
 */
package app.expense.adapters

import app.employee.balance.WorkspaceAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CompanyFragmentAdapter : Adapter<ChargeFragment.Benefit2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChargeFragment.Benefit2 {
        var __typename: kotlin.String? = null
        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when {
            // Only __typename is requested, so any index other than 0 stops the scan, including
            // the result for a name not in the list.
            index != 0 -> break
            else -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val employeeBenefitFragment = WorkspaceAdapter.fromJson(reader, customScalarAdapters)
        // The !! makes __typename mandatory: an object without that field throws a
        // NullPointerException here.
        return ChargeFragment.Benefit2(
                __typename = __typename!!,
                employeeBenefitFragment = employeeBenefitFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeFragment.Benefit2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes this call, so the fragment's fields are written into the same JSON
        // object as __typename, not nested under a key.
        WorkspaceAdapter.toJson(writer, customScalarAdapters, value.employeeBenefitFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
