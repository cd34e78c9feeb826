/*
 * Reads and writes EmployeeLimitBalanceFragment over one JSON object. fromJson collects the twelve
 * listed fields into local variables, then rewinds and hands that same object to
 * EmployeeBalanceInterfaceFragmentAdapter. Nested objects go through their own adapters wrapped in
 * obj(true) and nullable(). Dates go through the custom scalar adapter registered for
 * DateScalarType. toJson writes the fields in list order and then appends the interface fragment's
 * fields to the same object.
 */
package app.employee.balance

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.schema.DateScalarType
import app.schema.FundingInterval2
import adapters.IdAdapter
import org.joda.time.DateTime

object EmployeeLimitBalanceFragmentAdapter : com.apollographql.apollo3.api.Adapter<EmployeeLimitBalanceFragment> {
    /**
     * Each name's position in this list is the number selectName returns, so the branch numbers in
     * fromJson must match it. For example, "startDate" sits at index 5 and is read by branch 5,
     * and inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES =
            listOf("__typename", "maxFundedAmount", "fundingInterval", "prorated",
                    "fullMaxFundedAmount", "startDate", "endDate", "lastFundingDate",
                    "nextFundingDate", "resetDate", "started", "upcomingChanges")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
            EmployeeLimitBalanceFragment {
        var typename: String? = null
        var maxFundedAmount: EmployeeLimitBalanceFragment.MaxFundedAmount? = null
        var fundingInterval: FundingInterval2? = null
        var prorated: Boolean? = null
        var fullMaxFundedAmount: EmployeeLimitBalanceFragment.FullMaxFundedAmount? = null
        var startDate: DateTime? = null
        var endDate: DateTime? = null
        var lastFundingDate: DateTime? = null
        var nextFundingDate: DateTime? = null
        var resetDate: DateTime? = null
        var started: Boolean? = null
        var upcomingChanges: EmployeeLimitBalanceFragment.UpcomingChanges? = null
        // selectName skips names not listed here and returns -1 when the object ends, which breaks
        // the loop. If a name repeats, the later value replaces the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object through a buffered reader, which lets
                // MaxFundedAmountAdapter rewind inside it. nullable() returns null for a JSON null
                // without calling the inner adapter.
                1 -> maxFundedAmount = MaxFundedAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> fundingInterval = IdAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> prorated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> fullMaxFundedAmount = FullMaxFundedAmountAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The date adapter is looked up in customScalarAdapters by DateScalarType.type on
                // each call. Every date field therefore decodes with whatever adapter the caller
                // registered for that scalar.
                5 -> startDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
                6 -> endDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
                7 -> lastFundingDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
                8 -> nextFundingDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
                9 -> resetDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
                10 -> started = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> upcomingChanges = UpcomingChangesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.rewind()
        // This relies on the reader being able to replay the object from its first field, as the
        // buffered reader from obj(true) can.
        val employeeBalanceInterfaceFragment = EmployeeBalanceInterfaceFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if the response had no __typename. All other
        // fields pass through as read, nulls included.
        return EmployeeLimitBalanceFragment(
                __typename = typename!!,
                maxFundedAmount = maxFundedAmount,
                fundingInterval = fundingInterval,
                prorated = prorated,
                fullMaxFundedAmount = fullMaxFundedAmount,
                startDate = startDate,
                endDate = endDate,
                lastFundingDate = lastFundingDate,
                nextFundingDate = nextFundingDate,
                resetDate = resetDate,
                started = started,
                upcomingChanges = upcomingChanges,
                employeeBalanceInterfaceFragment = employeeBalanceInterfaceFragment
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                   value: EmployeeLimitBalanceFragment) {
        // There is no beginObject or endObject here, so the caller must already have opened the
        // object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("maxFundedAmount")
        // nullable() writes a JSON null for a null value, so every key appears in the output even
        // when the response lacked it.
        MaxFundedAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxFundedAmount)
        writer.name("fundingInterval")
        IdAdapter.nullable().toJson(writer, customScalarAdapters, value.fundingInterval)
        writer.name("prorated")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.prorated)
        writer.name("fullMaxFundedAmount")
        FullMaxFundedAmountAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.fullMaxFundedAmount)
        writer.name("startDate")
        (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.endDate)
        writer.name("lastFundingDate")
        (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.lastFundingDate)
        writer.name("nextFundingDate")
        (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.nextFundingDate)
        writer.name("resetDate")
        (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.resetDate)
        writer.name("started")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.started)
        writer.name("upcomingChanges")
        UpcomingChangesAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.upcomingChanges)
        // The interface fragment's fields are added to this same object rather than nested under a
        // key, mirroring how fromJson read them.
        EmployeeBalanceInterfaceFragmentAdapter.toJson(writer, customScalarAdapters, value.employeeBalanceInterfaceFragment)
    }
}
