/*
 * Reads and writes the transaction object of the transaction-by-user-and-benefit query, whose
 * single nullable field "list" holds the paginated operations. Both directions hand that field to
 * PaginatedOperationsAdapter, wrapped as a nullable object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object OperationsListAdapter : Adapter<GetTransactionForUserAndBenefitQuery.Transaction2> {
  private val RESPONSE_NAMES = listOf<String>(
    "list"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.Transaction2 {
    var list: GetTransactionForUserAndBenefitQuery.TransactionList? = null
    loop@ while (true) {
      // Only "list" at index 0 is consumed and the loop stops on any other result; a missing or
      // null list yields list = null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> list = PaginatedOperationsAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.Transaction2(
      list = list
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Transaction2
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Transaction2
  ) {
    writer.name("list")
	// A null list is written as JSON null under the "list" key rather than omitted.
	PaginatedOperationsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.list)
  }
}
