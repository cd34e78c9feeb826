/*
 * Converts one page of transaction results between JSON and TransactionList. Pagination is read
 * through PaginationAdapter2 and the operations array through TransactionDataAdapter. Keys may
 * come in any order, and absent ones leave their field null.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionForUserQuery

internal object OperationsPageAdapter : Adapter<GetTransactionForUserQuery.TransactionList> {

  private val RESPONSE_NAMES = listOf("pagination", "operations")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserQuery.TransactionList {
    var _pagination: GetTransactionForUserQuery.Pagination? = null
    var _operations: List<GetTransactionForUserQuery.Operation2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _pagination = PaginationAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // The operations value is a nullable array of nullable entries, and obj(true) buffers each
        // entry so TransactionDataAdapter can rewind and read it once per matching fragment. For
        // example, [null, {...}] yields a list of size two whose first element is null.
        1 -> _operations = TransactionDataAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTransactionForUserQuery.TransactionList(pagination = _pagination, operations = _operations)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserQuery.TransactionList
  ) {
    writer.name("pagination")
    PaginationAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.pagination)
    writer.name("operations")
    // Writing uses the same chain, so null entries and a null list are written as JSON null.
    TransactionDataAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.operations)
  }
}
