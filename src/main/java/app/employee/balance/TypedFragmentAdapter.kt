package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.money.MoneyFragmentAdapter

/**
 * Holds a type name plus a money fragment. The money fields share this object, so the write path
 * gives them no key of their own.
 */
internal object Fragments_TypedFragmentDataAdapter : b_2<Fragments.TypedFragmentData> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      Fragments.TypedFragmentData {
    var typename: String? = null
    // Only index 0 is handled; any other result ends the loop.
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The money fragment is read from the same object again.
    reader.F()
    val moneyFragment = MoneyFragmentAdapter.a(reader, customScalarAdapters)

    // Throws NullPointerException if no "__typename" was read.
    return Fragments.TypedFragmentData(
      typename = typename!!,
      moneyFragment = moneyFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Fragments.TypedFragmentData
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.typename)
    MoneyFragmentAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }
}
