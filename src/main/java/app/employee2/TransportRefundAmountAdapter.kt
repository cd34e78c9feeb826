package app.employee2

import app.employee2.RewardStatementFragment.TransportRefundAmount
import sdk.FragmentDataAdapter

object TransportRefundAmountAdapter : F3.b_2<TransportRefundAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      TransportRefundAmount {
    var typename: String? = null
    // If "__typename" is absent, this loop never assigns typename, and the !! below then throws
    // NullPointerException.
    while (reader.E1(RESPONSE_NAMES) == 0) {
      typename = F3.d_2.a.a(reader, customScalarAdapters)
    }
    reader.F()
    // FragmentDataAdapter continues on the same reader after reader.F(), so the two reads share
    // one input in sequence.
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return TransportRefundAmount(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: TransportRefundAmount
  ) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
