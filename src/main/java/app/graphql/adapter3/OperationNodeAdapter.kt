package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.k_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Reads an operation whose concrete kind is decided at runtime from "__typename". Only the
 * matching fragments are filled.
 */
object OperationNodeAdapter : b_2<GetTransactionForUserAndBenefitQuery.Operation2> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.Operation2 {
    var __typename: String? = null

    // conditional fragments
    var onTransaction: GetTransactionForUserAndBenefitQuery.OnTransaction? = null
    var onRefund: GetTransactionForUserAndBenefitQuery.OnRefund? = null
    var onExpense: GetTransactionForUserAndBenefitQuery.OnExpense? = null
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Every branch below needs the type name, so an absent one fails here with
    // IllegalStateException.
    check(__typename != null) { "__typename was not found" }
    // The three checks are independent rather than else-if, so more than one fragment can be
    // filled. Each one calls F() before its adapter reads.
    if (k_2.a(k_2.c("Transaction"), customScalarAdapters.e().b(), __typename, customScalarAdapters.e(), null)) {
      reader.F()
      onTransaction = TransactionNodeAdapter.a(reader, customScalarAdapters)
    }

    if (k_2.a(k_2.c("Refund"), customScalarAdapters.e().b(), __typename, customScalarAdapters.e(), null)) {
      reader.F()
      onRefund = RefundNodeAdapter.a(reader, customScalarAdapters)
    }

    if (k_2.a(k_2.c("Expense"), customScalarAdapters.e().b(), __typename, customScalarAdapters.e(), null)) {
      reader.F()
      onExpense = ExpenseNodeAdapter.a(reader, customScalarAdapters)
    }
    return GetTransactionForUserAndBenefitQuery.Operation2(
      __typename = __typename,
      onTransaction = onTransaction,
      onRefund = onRefund,
      onExpense = onExpense
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Operation2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Operation2
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

	// conditional fragments
    if (value.onTransaction != null) {
      TransactionNodeAdapter.write(writer, customScalarAdapters, value.onTransaction)
    }
    if (value.onRefund != null) {
      RefundNodeAdapter.write(writer, customScalarAdapters, value.onRefund)
    }
    if (value.onExpense != null) {
      ExpenseNodeAdapter.write(writer, customScalarAdapters, value.onExpense)
    }
  }
}
