package app.benefits.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import employee.benefits.ListFenviLia

/**
 * Reads and writes ListFenviLia data under the key "Benefit", nesting
 * ListEmployeeBenefitsFieldAdapter with the same chain in both directions.
 */
public object ListBenefitFieldAdapter : b_2<ListFenviLia.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("Benefit")

  public override fun a(reader: f_2, customScalarAdapters: w_2):
      ListFenviLia.Data {
    var benefit: ListFenviLia.Benefit? = null

    // Any result other than 0 ends the loop. If "Benefit" is never matched, benefit stays null in
    // the returned Data.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> benefit = d_2.b(d_2.d(ListEmployeeBenefitsFieldAdapter, false, 1, null)).a(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ListFenviLia.Data(
    benefit = benefit
    )
  }

  public override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ListFenviLia.Data
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: g_2,
    customScalarAdapters: w_2,
    value: ListFenviLia.Data
  ) {
    writer.J("Benefit")
    d_2.b(d_2.d(ListEmployeeBenefitsFieldAdapter, false, 1, null)).b(writer, customScalarAdapters,
        value.benefit)
  }
}
