/*
 * Reads one operation entry, whose concrete type may be Transaction, Refund or Expense, into
 * Operation2, which has one nullable field per fragment. It first finds __typename. Then, for each
 * possible type, it checks whether that type matches, rewinds the buffered object and lets the
 * matching adapter (TransactionNodeAdapter2, RefundAdapter or ExpenseAdapter) parse it in full.
 * Writing emits __typename and then whichever fragment values are present.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.queries.GetTransactionForUserQuery

internal object TransactionDataAdapter : Adapter<GetTransactionForUserQuery.Operation2> {

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransactionForUserQuery.Operation2 {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename is rejected here, since every fragment check below depends on it.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var _onTransaction: GetTransactionForUserQuery.OnTransaction? = null
    // evaluate is true when __typename is one of the listed possible types. For example,
    // __typename "Refund" fails this check and the Expense one, so only _onRefund is filled and
    // the other two stay null.
    if (possibleTypes("Transaction")
        .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      // Each branch rewinds because the earlier reads left the reader at the end of the object.
      reader.rewind()
      _onTransaction = TransactionNodeAdapter2.fromJson(reader, customScalarAdapters)
    }

    var _onRefund: GetTransactionForUserQuery.OnRefund? = null
    if (possibleTypes("Refund")
        .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _onRefund = RefundAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onExpense: GetTransactionForUserQuery.OnExpense? = null
    if (possibleTypes("Expense")
        .evaluate(customScalarAdapters.adapterContext.variables(), __typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _onExpense = ExpenseAdapter.fromJson(reader, customScalarAdapters)
    }

    return GetTransactionForUserQuery.Operation2(
      __typename = __typename,
      onTransaction = _onTransaction, 
      onRefund = _onRefund, 
      onExpense = _onExpense
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransactionForUserQuery.Operation2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment is left out, so an entry read with only onRefund writes back as __typename
    // plus the refund fields.
    if (value.onTransaction != null) {
      TransactionNodeAdapter2.toJson(writer, customScalarAdapters, value.onTransaction)
    }
    if (value.onRefund != null) {
      RefundAdapter.toJson(writer, customScalarAdapters, value.onRefund)
    }
    if (value.onExpense != null) {
      ExpenseAdapter.toJson(writer, customScalarAdapters, value.onExpense)
    }
  }
}
