package app.employee2

import app.employee2.RewardStatementFragment.SalaryContinuationAmount
import sdk.FragmentDataAdapter

object SalaryContinuationAmountAdapter : F3.b_2<SalaryContinuationAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      SalaryContinuationAmount {
    var typename: String? = null
    // The loop stops at the first key other than "__typename". If that key never came, typename is
    // null and the !! in the constructor call throws NullPointerException.
    while (reader.E1(RESPONSE_NAMES) == 0) {
      typename = F3.d_2.a.a(reader, customScalarAdapters)
    }
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return SalaryContinuationAmount(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: SalaryContinuationAmount
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
