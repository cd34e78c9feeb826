package app.expense.adapters

import fragments.FragmentDataAdapter

object NodeFragmentAdapter : F3.b_2<ChargeFragment.UserSplit1> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.UserSplit1 {
    var typename: String? = null
    typename@ while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break@typename
      }
    }

    // Rewinds so FragmentDataAdapter reads the object from its start; typename!! then throws if
    // __typename never came back.
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    return ChargeFragment.UserSplit1(
        typename = typename!!, moneyFragment = moneyFragment)
  }

  /**
   * FragmentDataAdapter writes its fields into the same object, right after __typename.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.UserSplit1) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
