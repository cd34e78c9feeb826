package app.expense.adapters

import fragments.FragmentDataAdapter

object FragmentHolderAdapter : F3.b_2<ChargeFragment.OperationAmount> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.OperationAmount {
    var typename: String? = null
    typename@ while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break@typename
      }
    }

    // Rewinds so FragmentDataAdapter reads the object from its start.
    reader.F()
    val moneyFragment = FragmentDataAdapter.a(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException from !! here, not the IllegalStateException
    // the union adapters throw.
    return ChargeFragment.OperationAmount(
        typename = typename!!, moneyFragment = moneyFragment)
  }

  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.OperationAmount) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    FragmentDataAdapter.b(writer, customScalarAdapters, value.moneyFragment)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
