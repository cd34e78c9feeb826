/*
 * Reads and writes an Operation2, whose __typename picks which of three branch values gets filled.
 * These are OnTransaction via TransactionAdapter4, OnRefund via RefundAdapter2, and OnExpense via
 * ExpenseDetailAdapter. fromJson finds __typename, then checks it against each type name in turn
 * and reads the object again for every match. toJson writes __typename and then the fields of each
 * non-null branch into the same object.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

object TransactionItemAdapter : com.apollographql.apollo3.api.Adapter<ChargeFragment.Operation2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): ChargeFragment.Operation2 {
    var typename: String? = null
    typename@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@typename
      }
    }
    // Type conditions cannot be tested without __typename, so its absence stops reading with an
    // IllegalStateException.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // Each matching type condition rewinds the reader and reads the object again with that type's adapter
    var onTransaction: ChargeFragment.OnTransaction? = null

    // With typename "Refund" this check is false and the Refund check below is true, so the result
    // carries onRefund while onTransaction and onExpense stay null.
    val typeConditionTransactionPresent = possibleTypes("Transaction").evaluate(customScalarAdapters.adapterContext.variables(),
        typename, customScalarAdapters.adapterContext, null)
    if (typeConditionTransactionPresent) {
      reader.rewind()
      onTransaction = TransactionAdapter4.fromJson(reader, customScalarAdapters)
    }
    var onRefund: ChargeFragment.OnRefund? = null

    val typeConditionRefundPresent = possibleTypes("Refund").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)
    if (typeConditionRefundPresent) {
      reader.rewind()
      onRefund = RefundAdapter2.fromJson(reader, customScalarAdapters)
    }
    var onExpense: ChargeFragment.OnExpense? = null

    val typeConditionExpensePresent = possibleTypes("Expense").evaluate(customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)
    if (typeConditionExpensePresent) {
      reader.rewind()
      onExpense = ExpenseDetailAdapter.fromJson(reader, customScalarAdapters)
    }
    // An unrecognised typename returns just __typename, with all three branches null, rather than
    // failing.
    return ChargeFragment.Operation2(
        __typename = typename,
        onTransaction = onTransaction,
        onRefund = onRefund,
        onExpense = onExpense
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ChargeFragment.Operation2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each branch writes its own field names after __typename, so the output holds the fields of
    // whichever branch was read.
    if (value.onTransaction != null) {
      TransactionAdapter4.toJson(writer, customScalarAdapters, value.onTransaction)
    }
    if (value.onRefund != null) {
      RefundAdapter2.toJson(writer, customScalarAdapters, value.onRefund)
    }
    if (value.onExpense != null) {
      ExpenseDetailAdapter.toJson(writer, customScalarAdapters, value.onExpense)
    }
  }

  private val RESPONSE_FIELDS: List<String> = listOf("__typename")
}
