package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.FenviLia

/**
 * Reads the "getEmployeeBenefit" key into an EmployeeBenefit. writeValue emits the same key and
 * the same adapter chain, so its output reads back through a.
 */
internal object GetEmployeeBenefitFieldAdapter : b_2<FenviLia.EmployeeBenefit> {
  private val RESPONSE_NAMES = listOf("getEmployeeBenefit")

  override fun a(reader: f_2, customScalarAdapters: w_2): FenviLia.EmployeeBenefit {
    var benefit: FenviLia.Benefit? = null

    // Any result other than 0 ends the loop, so a missing key leaves benefit null in the returned
    // object.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> benefit = d_2.b(d_2.c(BenefitAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return FenviLia.EmployeeBenefit(
        benefit = benefit
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: FenviLia.EmployeeBenefit) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(writer: g_2, customScalarAdapters: w_2, value: FenviLia.EmployeeBenefit) {
    writer.J("getEmployeeBenefit")
    d_2.b(d_2.c(BenefitAdapter, true)).b(writer, customScalarAdapters, value.benefit)
  }
}
