package app.employee2

import fragment.FragmentDataAdapter
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

internal object IndemniteDeResidenceAdapter : b_2<RewardStatementFragment.IndemniteDeResidence> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2): RewardStatementFragment.IndemniteDeResidence {
    var typename: String? = null
    while (true) {
      // Only index 0 (__typename) is consumed; any other result ends the loop.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    // Throws if no __typename was read.
    return RewardStatementFragment.IndemniteDeResidence(typename = typename!!, moneyFragment = moneyFragment)
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: RewardStatementFragment.IndemniteDeResidence) {
    // Mirrors the reader: __typename first, then the fragment fields.
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }
}
