package app.expense.adapters

object TransactionItemAdapter : F3.b_2<ChargeFragment.Operation2> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): ChargeFragment.Operation2 {
    var typename: String? = null
    // Only __typename is read here; the loop stops at the first other result, and the subtype
    // adapters below reread the object from its start.
    typename@ while (true) {
      when (reader.E1(RESPONSE_FIELDS)) {
        0 -> typename = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break@typename
      }
    }
    // Without a typename no type condition can be checked, so the read fails instead of returning
    // an empty Operation2.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition rewinds the reader and reads the object again with that type's adapter
    var onTransaction: ChargeFragment.OnTransaction? = null

    // The three checks are independent, so more than one of onTransaction, onRefund and onExpense
    // can be set.
    val typeConditionTransactionPresent = F3.k_2.a(F3.k_2.c("Transaction"), customScalarAdapters.e().b(),
        typename, customScalarAdapters.e(), null)
    if (typeConditionTransactionPresent) {
      reader.F()
      onTransaction = TransactionAdapter4.a(reader, customScalarAdapters)
    }
    var onRefund: ChargeFragment.OnRefund? = null

    val typeConditionRefundPresent = F3.k_2.a(F3.k_2.c("Refund"), customScalarAdapters.e().b(), typename, customScalarAdapters.e(), null)
    if (typeConditionRefundPresent) {
      reader.F()
      onRefund = RefundAdapter2.a(reader, customScalarAdapters)
    }
    var onExpense: ChargeFragment.OnExpense? = null

    val typeConditionExpensePresent = F3.k_2.a(F3.k_2.c("Expense"), customScalarAdapters.e().b(), typename,
        customScalarAdapters.e(), null)
    if (typeConditionExpensePresent) {
      reader.F()
      onExpense = ExpenseDetailAdapter.a(reader, customScalarAdapters)
    }
    return ChargeFragment.Operation2(
        typename = typename,
        onTransaction = onTransaction,
        onRefund = onRefund,
        onExpense = onExpense
    )
  }

  /**
   * Each non-null subtype writes its fields into the same object after __typename.
   */
  override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: ChargeFragment.Operation2) {
    writer.J("__typename")
    F3.d_2.a.b(writer, customScalarAdapters, value.typename)
    if (value.onTransaction != null) {
      TransactionAdapter4.b(writer, customScalarAdapters, value.onTransaction)
    }
    if (value.onRefund != null) {
      RefundAdapter2.b(writer, customScalarAdapters, value.onRefund)
    }
    if (value.onExpense != null) {
      ExpenseDetailAdapter.b(writer, customScalarAdapters, value.onExpense)
    }
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
