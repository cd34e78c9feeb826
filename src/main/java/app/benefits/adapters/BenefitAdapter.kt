package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.employee.balance.WorkspaceAdapter
import employee.benefits.FenviLia

internal object BenefitAdapter : b_2<FenviLia.Benefit> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): FenviLia.Benefit {
    var typename: String? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Called only after the __typename loop has ended. Keep it between that loop and the fragment
    // read, which uses the same reader.
    reader.F()
    // The fragment's fields are read from the same object.
    val employeeBenefitFragment = WorkspaceAdapter.a(reader, customScalarAdapters)
    // typename!! throws NullPointerException when no __typename was read before the loop ended.
    return FenviLia.Benefit(
        typename = typename!!,
        employeeBenefitFragment = employeeBenefitFragment
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: FenviLia.Benefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: g_2, customScalarAdapters: w_2, value: FenviLia.Benefit) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    // The fragment fields are written into the same object right after __typename, without a key
    // of their own, matching how a reads them.
    WorkspaceAdapter.writeWorkspace(writer, customScalarAdapters, value.employeeBenefitFragment)
  }
}
