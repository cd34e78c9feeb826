/*
 * Maps the paginated list object: a nullable pagination block parsed by PaginationAdapter, and a
 * nullable array of nullable operation nodes parsed by OperationNodeAdapter. Fields may arrive in
 * either order, since selectName reports each by its index in RESPONSE_NAMES.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object PaginatedOperationsAdapter : Adapter<GetTransactionForUserAndBenefitQuery.TransactionList> {
  private val RESPONSE_NAMES = listOf<String>(
    "pagination",
    "operations"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.TransactionList {
    var pagination: GetTransactionForUserAndBenefitQuery.Pagination? = null
    var operations: List<GetTransactionForUserAndBenefitQuery.Operation2?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pagination = PaginationAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Read the adapter chain inside out: each element is a buffered object that may be null,
        // the elements form a list, and the list itself may be null. So [null, {...}] gives a
        // two-item list whose first item is null. Buffering lets OperationNodeAdapter rewind each
        // element.
        1 -> operations = OperationNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.TransactionList(
      pagination = pagination,
      operations = operations
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.TransactionList
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.TransactionList
  ) {
    // Both keys are always written, with JSON null for absent values.
    writer.name("pagination")
	PaginationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
    writer.name("operations")
	OperationNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
			value.operations)
  }
}
