package app.employee2

import app.employee2.RewardStatementFragment.TrainingAmount
import sdk.FragmentDataAdapter

object TrainingAmountAdapter : F3.b_2<TrainingAmount> {
  private val RESPONSE_NAMES = listOf<String>("__typename")

  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      TrainingAmount {
    var typename: String? = null
    while (reader.E1(RESPONSE_NAMES) == 0) {
      typename = F3.d_2.a.a(reader, customScalarAdapters)
    }
    reader.F()
    // FragmentDataAdapter reads from the same reader after the "__typename" pass and reader.F().
    // Both steps consume one input, in this order.
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return TrainingAmount(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: TrainingAmount
  ) {
    // The type name is written before the fragment fields, matching the order in which a reads
    // them back.
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }
}
