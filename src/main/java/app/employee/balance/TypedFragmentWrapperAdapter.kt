package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.money.MoneyFragmentAdapter

/**
 * Same shape as the plain typed adapter. MoneyFragmentAdapter reads and writes its fields
 * alongside "__typename", not under a nested key.
 */
internal object Fragments_TypedFragmentWrapperDataAdapter : b_2<Fragments.TypedFragmentWrapperData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      Fragments.TypedFragmentWrapperData {
    var typename: String? = null
    // Index 0 is the only handled case; every other value breaks out.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again.
    reader.F()
    val moneyFragment = MoneyFragmentAdapter.a(reader, customScalarAdapters)

    // The !! fails with NullPointerException when the response lacked "__typename".
    return Fragments.TypedFragmentWrapperData(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Fragments.TypedFragmentWrapperData
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    MoneyFragmentAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }
}
