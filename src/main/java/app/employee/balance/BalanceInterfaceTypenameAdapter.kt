package app.employee.balance

import adapter.LocalizedTextAdapter

/**
 * Same shape as the What adapter, but for EmployeeBenefitFragment.Why. Only "__typename" is
 * collected by name, and any other branch value ends the loop.
 */
object BalanceInterfaceTypenameAdapter : F3.b_2<EmployeeBenefitFragment.Why> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
            EmployeeBenefitFragment.Why {
        var typename: String? = null
        loop@ while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind so the fragment adapter reads the same object
        reader.F()
        val translatableFragment = LocalizedTextAdapter.a(reader, customScalarAdapters)
        // typename!! throws NullPointerException when the object carried no "__typename".
        return EmployeeBenefitFragment.Why(
                typename = typename!!,
                translatableFragment = translatableFragment
        )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
                   value: EmployeeBenefitFragment.Why) {
        // The fragment is written after __typename without a wrapping field name, mirroring how it
        // is read.
        writer.J("__typename")
        F3.d_2.a.b(writer, customScalarAdapters, value.typename)
        LocalizedTextAdapter.b(writer, customScalarAdapters, value.translatableFragment)
    }
}
