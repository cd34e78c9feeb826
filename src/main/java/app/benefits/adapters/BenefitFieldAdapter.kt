package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.FenviLia

/**
 * Reads and writes FenviLia data under the key "Benefit", nesting
 * GetEmployeeBenefitFieldAdapter. The chain wrapping it is identical in a and writeValue and must
 * stay that way.
 */
public object BenefitFieldAdapter : b_2<FenviLia.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("Benefit")

  public override fun a(reader: f_2, customScalarAdapters: w_2):
      FenviLia.Data {
    var employeeBenefit: FenviLia.EmployeeBenefit? = null

    // Any result other than 0 ends the loop. If "Benefit" is never matched, employeeBenefit stays
    // null in the returned Data.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> employeeBenefit = d_2.b(d_2.d(GetEmployeeBenefitFieldAdapter, false, 1, null)).a(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return FenviLia.Data(
    employeeBenefit = employeeBenefit
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: FenviLia.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: w_2,
    value: FenviLia.Data
  ) {
    writer.J("Benefit")
    d_2.b(d_2.d(GetEmployeeBenefitFieldAdapter, false, 1, null)).b(writer, customScalarAdapters,
        value.employeeBenefit)
  }
}
