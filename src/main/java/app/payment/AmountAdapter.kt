package app.payment

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.money.FragmentDataAdapter

object AmountAdapter : b_2<Adyen3dsChallengeFragment.Amount> {
  private val RESPONSE_NAMES = listOf(
    "__typename",
  )
  /**
   * Only __typename is matched by name here; the money fragment reads the other fields.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): Adyen3dsChallengeFragment.Amount  {
    var typename: String? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> 
          typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the money fragment is read from the same object.
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)

    // checkNotNull throws IllegalStateException when the object carried no __typename.
    return Adyen3dsChallengeFragment.Amount(
      __typename = checkNotNull(typename),
      moneyFragment = moneyFragment,
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: Adyen3dsChallengeFragment.Amount,
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

    // No key is written before the fragment, so its fields go into the same object as __typename.
    FragmentDataAdapter.write(writer, customScalarAdapters, value.moneyFragment)
  }
}
