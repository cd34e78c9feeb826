package app.employee.balance

import app.schema.DateScalarType
import app.schema.FundingInterval2
import adapters.IdAdapter
import org.joda.time.DateTime

/**
 * Collects the twelve named fields first, then reads the same object again for
 * EmployeeBalanceInterfaceFragment. The result holds both.
 */
object EmployeeLimitBalanceFragmentAdapter : F3.b_2<EmployeeLimitBalanceFragment> {
    /**
     * Positions in this list are the branch numbers in a(): 0 is "__typename" and 11 is
     * "upcomingChanges". Inserting or reordering names without renumbering the branches puts
     * values into the wrong fields.
     */
    private val RESPONSE_NAMES =
            listOf("__typename", "maxFundedAmount", "fundingInterval", "prorated",
                    "fullMaxFundedAmount", "startDate", "endDate", "lastFundingDate",
                    "nextFundingDate", "resetDate", "started", "upcomingChanges")

    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
            EmployeeLimitBalanceFragment {
        // Every local starts as null, so any field absent from the response stays null in the
        // result. Only typename is forced non-null below.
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
        // Any branch value other than 0 through 11 ends the loop.
        loop@ while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
                1 -> maxFundedAmount = F3.d_2.b(F3.d_2.c(MaxFundedAmountAdapter, true)).a(reader, customScalarAdapters)
                // fundingInterval is typed FundingInterval2 but goes through IdAdapter. b() uses
                // the same adapter, so reading and writing stay symmetric.
                2 -> fundingInterval = F3.d_2.b(IdAdapter).a(reader, customScalarAdapters)
                3 -> prorated = F3.d_2.l.a(reader, customScalarAdapters)
                4 -> fullMaxFundedAmount = F3.d_2.b(F3.d_2.c(FullMaxFundedAmountAdapter, true)).a(reader, customScalarAdapters)
                // All five date fields use customScalarAdapters.g with DateScalarType.type, both
                // here and in b(). Changing one of them alone breaks the round trip.
                5 -> startDate = F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
                6 -> endDate = F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
                7 -> lastFundingDate = F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
                8 -> nextFundingDate = F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
                9 -> resetDate = F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
                10 -> started = F3.d_2.l.a(reader, customScalarAdapters)
                11 -> upcomingChanges = F3.d_2.b(F3.d_2.c(UpcomingChangesAdapter, true)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.F()
        val employeeBalanceInterfaceFragment = EmployeeBalanceInterfaceFragmentAdapter.a(reader, customScalarAdapters)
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

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
                   value: EmployeeLimitBalanceFragment) {
        // Written names must equal the entries of RESPONSE_NAMES, or a written object cannot be
        // read back into the same fields.
        writer.J("__typename")
        F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
        writer.J("maxFundedAmount")
        F3.d_2.b(F3.d_2.c(MaxFundedAmountAdapter, true)).b(writer, customScalarAdapters, value.maxFundedAmount)
        writer.J("fundingInterval")
        F3.d_2.b(IdAdapter).b(writer, customScalarAdapters, value.fundingInterval)
        writer.J("prorated")
        F3.d_2.l.b(writer, customScalarAdapters, value.prorated)
        writer.J("fullMaxFundedAmount")
        F3.d_2.b(F3.d_2.c(FullMaxFundedAmountAdapter, true)).b(writer, customScalarAdapters, value.fullMaxFundedAmount)
        writer.J("startDate")
        F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.startDate)
        writer.J("endDate")
        F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.endDate)
        writer.J("lastFundingDate")
        F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.lastFundingDate)
        writer.J("nextFundingDate")
        F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.nextFundingDate)
        writer.J("resetDate")
        F3.d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.resetDate)
        writer.J("started")
        F3.d_2.l.b(writer, customScalarAdapters, value.started)
        writer.J("upcomingChanges")
        F3.d_2.b(F3.d_2.c(UpcomingChangesAdapter, true)).b(writer, customScalarAdapters, value.upcomingChanges)
        // The interface fragment's fields follow the twelve named ones with no field name of their
        // own, matching how a() reads them.
        EmployeeBalanceInterfaceFragmentAdapter.b(writer, customScalarAdapters, value.employeeBalanceInterfaceFragment)
    }
}
