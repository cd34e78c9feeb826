/*
 * Converts between JSON and EmployeeBenefitFragment.Why. fromJson reads only __typename from the
 * current object, then rewinds and lets LocalizedTextAdapter parse that same object into
 * translatableFragment. toJson writes both into one flat object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.StringAdapter
import adapter.LocalizedTextAdapter

object BalanceInterfaceTypenameAdapter : com.apollographql.apollo3.api.Adapter<EmployeeBenefitFragment.Why> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            EmployeeBenefitFragment.Why {
        var typename: String? = null
        loop@ while (true) {
            // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no
            // more names, which ends the loop. If __typename repeats, the later value replaces the
            // earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.rewind()
        val translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, typename!! throws NullPointerException here.
        return EmployeeBenefitFragment.Why(
                __typename = typename!!,
                translatableFragment = translatableFragment
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                   value: EmployeeBenefitFragment.Why) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
    }
}
