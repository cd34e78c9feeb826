package app.employee.balance

/**
 * Maps UpcomingChanges as its __typename plus a BalanceChangeFragment read from the same object.
 */
object UpcomingChangesAdapter : F3.b_2<EmployeeLimitBalanceFragment.UpcomingChanges> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
            EmployeeLimitBalanceFragment.UpcomingChanges {
        var typename: String? = null
        loop@ while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.F()
        val balanceChangeFragment = BalanceChangeFragmentAdapter.a(reader, customScalarAdapters)
        // typename!! throws NullPointerException when "__typename" is missing.
        return EmployeeLimitBalanceFragment.UpcomingChanges(
                __typename = typename!!,
                balanceChangeFragment = balanceChangeFragment
        )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
                   value: EmployeeLimitBalanceFragment.UpcomingChanges) {
        // __typename comes first, then the balance change fragment's fields without a wrapping
        // name, mirroring a().
        writer.J("__typename")
        F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
        BalanceChangeFragmentAdapter.b(writer, customScalarAdapters, value.balanceChangeFragment)
    }
}
