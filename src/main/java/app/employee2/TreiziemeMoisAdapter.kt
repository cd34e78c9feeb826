package app.employee2

import app.money.FragmentDataAdapter
import app.employee2.RewardStatementFragment
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Reads and writes TreiziemeMois as one object holding __typename plus the money fragment's
 * fields.
 */
object TreiziemeMoisAdapter : b_2<RewardStatementFragment.TreiziemeMois> {
  private val typenameKeys = listOf("__typename")

  /**
   * The loop keeps only index 0 results; if no __typename was read, the !! below throws.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): RewardStatementFragment.TreiziemeMois {
    var typename: kotlin.String? = null
    while (true) {
      when(reader.E1(typenameKeys)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment reads the same object again
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return RewardStatementFragment.TreiziemeMois(
      __typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  /**
   * Writes __typename first, then the fragment adds its fields to the same object.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: RewardStatementFragment.TreiziemeMois) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    FragmentDataAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }
}
