/*
 * Maps the top-level data of the transaction-by-user-and-benefit query. Its single field,
 * "transaction", goes to OperationsListAdapter as a nullable object, which leads on to the
 * paginated list, the pagination block and each operation node.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object TransactionQueryAdapter : Adapter<GetTransactionForUserAndBenefitQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>(
    "transaction"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.Data {
    var transaction: GetTransactionForUserAndBenefitQuery.Transaction2? = null
    loop@ while (true) {
      // The loop takes "transaction" at index 0 and stops on any other result, so a response
      // without it gives Data with transaction null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> transaction = OperationsListAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.Data(
      transaction = transaction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Data
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Data
  ) {
    writer.name("transaction")
	// The key is always written, with JSON null for a null transaction.
	OperationsListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
  }
}
