/*
 * Decodes one entry of the operations list into a node that carries its __typename plus at most
 * one of three type-specific branches. fromJson reads __typename first. It then tests that name
 * against Transaction, Refund and Expense in turn, and on a match rewinds and hands the whole
 * object to that branch's adapter. Writing emits __typename and then the fields of whichever
 * branches are non-null, in the same order.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object OperationNodeAdapter : Adapter<GetTransactionForUserAndBenefitQuery.Operation2> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.Operation2 {
    var __typename: String? = null

    // conditional fragments
    var onTransaction: GetTransactionForUserAndBenefitQuery.OnTransaction? = null
    var onRefund: GetTransactionForUserAndBenefitQuery.OnRefund? = null
    var onExpense: GetTransactionForUserAndBenefitQuery.OnExpense? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing __typename ends parsing here with IllegalStateException, since every branch choice
    // depends on it.
    check(__typename != null) { "__typename was not found" }
    // Each possibleTypes set holds one name, so a typename such as "Refund" matches only the
    // second test. A typename outside the three leaves all branches null.
    if (possibleTypes("Transaction").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // Rewinding resets the reader to the object's start so the branch adapter sees every field,
      // including __typename again.
      reader.rewind()
      onTransaction = TransactionNodeAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("Refund").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onRefund = RefundNodeAdapter.fromJson(reader, customScalarAdapters)
    }

    if (possibleTypes("Expense").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onExpense = ExpenseNodeAdapter.fromJson(reader, customScalarAdapters)
    }
    return GetTransactionForUserAndBenefitQuery.Operation2(
      __typename = __typename,
      onTransaction = onTransaction,
      onRefund = onRefund,
      onExpense = onExpense
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Operation2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Operation2
  ) {
    // __typename comes first. Each non-null branch then writes its fields straight into this same
    // object, with no nested object around them.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

	// conditional fragments
    if (value.onTransaction != null) {
      TransactionNodeAdapter.toJson(writer, customScalarAdapters, value.onTransaction)
    }
    if (value.onRefund != null) {
      RefundNodeAdapter.toJson(writer, customScalarAdapters, value.onRefund)
    }
    if (value.onExpense != null) {
      ExpenseNodeAdapter.toJson(writer, customScalarAdapters, value.onExpense)
    }
  }
}
