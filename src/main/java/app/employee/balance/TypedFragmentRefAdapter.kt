package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.money.MoneyFragmentAdapter

/**
 * Pairs a type name with a money fragment. Both directions hand the same reader or writer to
 * MoneyFragmentAdapter instead of nesting.
 */
internal object Fragments_TypedFragmentRefDataAdapter : b_2<Fragments.TypedFragmentRefData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      Fragments.TypedFragmentRefData {
    var typename: String? = null
    // Stops on any index other than 0, the sole entry in RESPONSE_NAMES.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again.
    reader.F()
    val moneyFragment = MoneyFragmentAdapter.a(reader, customScalarAdapters)

    // The type name is mandatory here. A missing one raises NullPointerException through !!.
    return Fragments.TypedFragmentRefData(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Fragments.TypedFragmentRefData
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    MoneyFragmentAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }
}
