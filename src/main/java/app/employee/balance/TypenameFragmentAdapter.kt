package app.employee.balance

import adapter.LocalizedTextAdapter

/**
 * Maps EmployeeBenefitFragment.What as its __typename plus a LocalizedTextAdapter fragment read
 * from the same object. Only "__typename" is collected by name; any other branch value ends the
 * loop.
 */
object TypenameFragmentAdapter : F3.b_2<EmployeeBenefitFragment.What> {
    private val RESPONSE_NAMES =
            listOf("__typename")

    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
            EmployeeBenefitFragment.What {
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
        // typename!! throws NullPointerException when no "__typename" was read; nothing else is
        // checked.
        return EmployeeBenefitFragment.What(
                typename = typename!!,
                translatableFragment = translatableFragment
        )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
                   value: EmployeeBenefitFragment.What) {
        // __typename is written first, then the fragment's fields follow without a field name of
        // their own.
        writer.J("__typename")
        F3.d_2.a.b(writer, customScalarAdapters, value.typename)
        LocalizedTextAdapter.b(writer, customScalarAdapters, value.translatableFragment)
    }
}
