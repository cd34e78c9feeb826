/*
 * Converts between JSON and EmployeeBenefitFragment.What the same way
 * BalanceInterfaceTypenameAdapter handles Why. fromJson picks __typename out of the current
 * object, rewinds, and passes the same object to LocalizedTextAdapter for translatableFragment.
 * toJson writes __typename and then the localized text fields into one flat object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.StringAdapter
import adapter.LocalizedTextAdapter

object TypenameFragmentAdapter : com.apollographql.apollo3.api.Adapter<EmployeeBenefitFragment.What> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            EmployeeBenefitFragment.What {
        var typename: String? = null
        // The loop ends when selectName returns -1 at the end of the object, and any other names
        // are skipped along the way.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.rewind()
        val translatableFragment = LocalizedTextAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if the object had no __typename.
        return EmployeeBenefitFragment.What(
                __typename = typename!!,
                translatableFragment = translatableFragment
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                   value: EmployeeBenefitFragment.What) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        LocalizedTextAdapter.toJson(writer, customScalarAdapters, value.translatableFragment)
    }
}
