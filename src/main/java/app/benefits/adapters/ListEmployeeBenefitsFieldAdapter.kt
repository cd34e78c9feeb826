package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.ListFenviLia

internal object ListEmployeeBenefitsFieldAdapter : b_2<ListFenviLia.Benefit> {
  private val RESPONSE_NAMES = listOf("listEmployeeBenefits")

  override fun a(reader: f_2, customScalarAdapters: w_2): ListFenviLia.Benefit {
    // Both the list and its entries are nullable. The list stays null if "listEmployeeBenefits" is
    // never matched before the loop exits.
    var listEmployeeBenefits: List<ListFenviLia.ListEmployeeBenefit?>? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> listEmployeeBenefits = d_2.b(d_2.a(d_2.b(d_2.c(EmployeeBenefitAdapter,
            true)))).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListFenviLia.Benefit(
        listEmployeeBenefits = listEmployeeBenefits
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: ListFenviLia.Benefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: g_2, customScalarAdapters: w_2, value: ListFenviLia.Benefit) {
    writer.J("listEmployeeBenefits")
    // This chain must match the one in a exactly, or written lists will not read back into the
    // same shape.
    d_2.b(d_2.a(d_2.b(d_2.c(EmployeeBenefitAdapter, true)))).b(writer, customScalarAdapters, value.listEmployeeBenefits)
  }
}
