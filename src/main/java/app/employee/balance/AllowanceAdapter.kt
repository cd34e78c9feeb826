package app.employee.balance

object AllowanceAdapter : F3.b_2<EmployeeBenefitFragment.Allowance> {
  private val RESPONSE_NAMES: List<kotlin.String> = listOf("__typename")

  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      EmployeeBenefitFragment.Allowance {
    var __typename: kotlin.String? = null
    // Keeps reading while the reader matches __typename at index 0, and stops at the first other
    // result.
    while(true) {
      when(reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment adapter reads the same object again.
    reader.F()

    val employeeAllowanceBalanceFragment = EmployeeAllowanceBalanceFragmentAdapter.a(reader,
        customScalarAdapters)
    return EmployeeBenefitFragment.Allowance(
      __typename = __typename!!,
      employeeAllowanceBalanceFragment = employeeAllowanceBalanceFragment,
    )
  }

  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2,
      value: EmployeeBenefitFragment.Allowance) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go into the same object right after __typename, with no nested key.
    EmployeeAllowanceBalanceFragmentAdapter.b(writer, customScalarAdapters,
        value.employeeAllowanceBalanceFragment)
  }
}
