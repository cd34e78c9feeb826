/*
 * Maps the transaction field's object, which holds a single list key, to Transaction2 and back,
 * handing the nested page object to OperationsPageAdapter.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetTransactionForUserQuery

internal object OperationListAdapter : Adapter<GetTransactionForUserQuery.Transaction2> {

  private val RESPONSE_NAMES = listOf("list")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserQuery.Transaction2 {
    var _list: GetTransactionForUserQuery.TransactionList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the surrounding braces, and nullable() turns a JSON null into a null list;
        // if the key never appears, _list also stays null.
        0 -> _list = OperationsPageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTransactionForUserQuery.Transaction2(list = _list)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserQuery.Transaction2
  ) {
    writer.name("list")
    // The same adapter chain is used for writing, so a null list is written as JSON null.
    OperationsPageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.list)
  }
}
