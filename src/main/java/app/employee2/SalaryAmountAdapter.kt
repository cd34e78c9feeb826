package app.employee2

import app.employee2.RewardStatementFragment.SalaryAmount
import sdk.FragmentDataAdapter

object SalaryAmountAdapter : F3.b_2<SalaryAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  /**
   * Reads "__typename" first, then calls reader.F(), then reads the money fields through
   * FragmentDataAdapter. If "__typename" is missing, the !! throws NullPointerException.
   */
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      SalaryAmount {
    var typename: String? = null
    while (reader.E1(RESPONSE_NAMES) == 0) {
      typename = F3.d_2.a.a(reader, customScalarAdapters)
    }
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return SalaryAmount(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: SalaryAmount
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
