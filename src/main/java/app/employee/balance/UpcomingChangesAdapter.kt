/*
 * Converts the upcomingChanges wrapper of EmployeeLimitBalanceFragment. fromJson reads __typename,
 * rewinds, and has the adapter imported as BalanceChangeFragmentAdapter parse the same object into
 * balanceChangeFragment. toJson writes __typename followed by that fragment's fields into the
 * caller's open object.
 */
package app.employee.balance

import app.employee.balance.AccountEditObservable as BalanceChangeFragmentAdapter
import com.apollographql.apollo3.api.StringAdapter

object UpcomingChangesAdapter : com.apollographql.apollo3.api.Adapter<EmployeeLimitBalanceFragment.UpcomingChanges> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            EmployeeLimitBalanceFragment.UpcomingChanges {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.rewind()
        val balanceChangeFragment = BalanceChangeFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the response object lacks __typename.
        return EmployeeLimitBalanceFragment.UpcomingChanges(
                __typename = typename!!,
                balanceChangeFragment = balanceChangeFragment
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                   value: EmployeeLimitBalanceFragment.UpcomingChanges) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's fields flat into the same object, matching how fromJson read them.
        BalanceChangeFragmentAdapter.toJson(writer, customScalarAdapters, value.balanceChangeFragment)
    }
}
