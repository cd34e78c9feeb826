package app.expense.adapters

object PaymentMethodUnionAdapter : F3.b_2<ChargeFragment.PaymentMethod2> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.PaymentMethod2 {
    var typename: String? = null
    // Reads only __typename; the SEPA and card adapters below reread the same object from its
    // start.
    typename@ while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break@typename
      }
    }
    // Neither type condition can be evaluated without a typename, so its absence is an error.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition rewinds the reader and reads the object again with that type's adapter
    var onPaymentMethodSEPA: ChargeFragment.OnPaymentMethodSepa? = null

    // Both checks run independently: both branches can be set, or both stay null when typename
    // matches neither.
    val typeConditionPaymentMethodSEPAPresent = F3.k_2.a(F3.k_2.c("PaymentMethodSEPA"), customScalarAdapters.e().b(),
        typename, customScalarAdapters.e(), null)
    if (typeConditionPaymentMethodSEPAPresent) {
      reader.F()
      onPaymentMethodSEPA = ProfileFragmentAdapter.a(reader, customScalarAdapters)
    }
    var onPaymentMethodCard: ChargeFragment.OnPaymentMethodCard? = null

    val typeConditionPaymentMethodCardPresent = F3.k_2.a(F3.k_2.c("PaymentMethodCard"), customScalarAdapters.e().b(),
        typename, customScalarAdapters.e(), null)
    if (typeConditionPaymentMethodCardPresent) {
      reader.F()
      onPaymentMethodCard = MemberFragmentAdapter.a(reader, customScalarAdapters)
    }
    return ChargeFragment.PaymentMethod2(
        typename = typename,
        onPaymentMethodSEPA = onPaymentMethodSEPA,
        onPaymentMethodCard = onPaymentMethodCard
    )
  }

  /**
   * Each non-null branch writes its fields into the same object after __typename.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.PaymentMethod2) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    if (value.onPaymentMethodSEPA != null) {
      ProfileFragmentAdapter.b(writer, customScalarAdapters, value.onPaymentMethodSEPA)
    }
    if (value.onPaymentMethodCard != null) {
      MemberFragmentAdapter.b(writer, customScalarAdapters, value.onPaymentMethodCard)
    }
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
