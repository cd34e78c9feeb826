package app.employee.balance

import app.money.FragmentDataAdapter

/**
 * Maps MaxFundedAmount as its __typename plus a MoneyFragment read by FragmentDataAdapter from the
 * same object.
 */
object MaxFundedAmountAdapter : F3.b_2<EmployeeLimitBalanceFragment.MaxFundedAmount> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
            EmployeeLimitBalanceFragment.MaxFundedAmount {
        var typename: String? = null
        loop@ while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.F()
        val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
        // typename!! throws NullPointerException when "__typename" is missing.
        return EmployeeLimitBalanceFragment.MaxFundedAmount(
                __typename = typename!!,
                moneyFragment = moneyFragment
        )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
                   value: EmployeeLimitBalanceFragment.MaxFundedAmount) {
        // __typename comes first, then the money fragment's fields without a wrapping name,
        // mirroring a().
        writer.J("__typename")
        F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
        FragmentDataAdapter.b(writer, customScalarAdapters, value.moneyFragment)
    }
}
