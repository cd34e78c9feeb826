/*
 * Converts the Transaction branch of an operation node. After reading __typename it rewinds the
 * reader and lets TransactionAdapter3 parse the whole object into the transaction fragment.
 * Writing emits __typename and then the fragment's fields into the same object, with no nesting.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.TransactionAdapter3
import app.expense.adapters.TransactionFragment
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object TransactionNodeAdapter : Adapter<GetTransactionForUserAndBenefitQuery.OnTransaction> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.OnTransaction {
    var __typename: String? = null

    // merged fields
    var transactionFragment: TransactionFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The rewind is needed because TransactionAdapter3 reads fields the loop passed over. It
    // depends on the buffered reader that obj(true) in PaginatedOperationsAdapter supplies through
    // OperationNodeAdapter.
    reader.rewind()
    transactionFragment = TransactionAdapter3.fromJson(reader, customScalarAdapters)

    // __typename!! throws NullPointerException when the object carried no __typename.
    return GetTransactionForUserAndBenefitQuery.OnTransaction(
      __typename = __typename!!,
      transactionFragment = transactionFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.OnTransaction
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.OnTransaction
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

	// merged fields
	TransactionAdapter3.toJson(writer, customScalarAdapters, value.transactionFragment)
  }
}
