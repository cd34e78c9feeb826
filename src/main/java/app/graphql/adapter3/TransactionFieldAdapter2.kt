/*
 * Top-level data adapter for GetTransactionForUserQuery: it reads the response data object's
 * transaction key into Data and writes it back. The nested object goes to OperationListAdapter,
 * which in turn reaches OperationsPageAdapter, PaginationAdapter2 and TransactionDataAdapter.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionForUserQuery

internal object TransactionFieldAdapter2 : Adapter<GetTransactionForUserQuery.Data> {

  private val RESPONSE_NAMES = listOf("transaction")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserQuery.Data {
    var _transaction: GetTransactionForUserQuery.Transaction2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If transaction is absent or JSON null, Data is built with a null transaction rather than
        // failing.
        0 -> _transaction = OperationListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTransactionForUserQuery.Data(transaction = _transaction)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserQuery.Data
  ) {
    writer.name("transaction")
    // Writing always emits the transaction key, as JSON null when value.transaction is null.
    OperationListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
  }
}
