package app.expense.adapters

object IdOnlyAdapter : F3.b_2<ChargeFragment.Refund2> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.Refund2 {
    var id: Any? = null
    // There is no rewind and no required field: if id never comes back, Refund2 is built with a
    // null id.
    id@ while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> id = F3.d_2.m.a(reader, customScalarAdapters)
        else -> break@id
      }
    }

    return ChargeFragment.Refund2(
        id = id
    )
  }

  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.Refund2) {
    writer.J("id")
    F3.d_2.m.b(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_FIELDS: List<String> = listOf("id")
}
