package app.expense.adapters

import fragments.FragmentDataAdapter

object ExpenseFragmentAdapter2 : F3.b_2<EmployeeBalanceInterfaceFragment.AltAmount> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeBalanceInterfaceFragment.AltAmount {
    var typename: String? = null
    typename@ while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break@typename
      }
    }

    // Rewinds so FragmentDataAdapter reads the whole object from its start; typename!! then throws
    // if __typename never came back.
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return EmployeeBalanceInterfaceFragment.AltAmount(
        typename = typename!!, moneyFragment = moneyFragment)
  }

  /**
   * FragmentDataAdapter writes its fields into the same object, directly after the __typename key.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: EmployeeBalanceInterfaceFragment.AltAmount) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
