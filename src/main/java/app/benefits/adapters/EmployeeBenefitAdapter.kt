package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.employee.balance.WorkspaceAdapter
import employee.benefits.ListFenviLia

internal object EmployeeBenefitAdapter : b_2<ListFenviLia.ListEmployeeBenefit> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): ListFenviLia.ListEmployeeBenefit {
    var typename: String? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Runs only once the __typename loop has finished. Moving it after the fragment read, or
    // before the loop, changes what WorkspaceAdapter.a sees.
    reader.F()
    // The fragment's fields are read from the same object.
    val employeeBenefitFragment = WorkspaceAdapter.a(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the loop ended before any __typename was read.
    return ListFenviLia.ListEmployeeBenefit(
        typename = typename!!,
        employeeBenefitFragment = employeeBenefitFragment
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: ListFenviLia.ListEmployeeBenefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: g_2, customScalarAdapters: w_2, value: ListFenviLia.ListEmployeeBenefit) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // Fragment fields follow __typename in the same object with no key of their own, mirroring the
    // read side.
    WorkspaceAdapter.writeWorkspace(writer, customScalarAdapters, value.employeeBenefitFragment)
  }
}
