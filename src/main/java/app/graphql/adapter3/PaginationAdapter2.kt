/*
 * Reads and writes the pagination block of a transaction page: five optional scalars, each stored
 * as null when its key is missing or its value is JSON null. Keys are matched by their index in
 * RESPONSE_NAMES, so the when branches and that list must stay in the same order.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.queries.GetTransactionForUserQuery

internal object PaginationAdapter2 : Adapter<GetTransactionForUserQuery.Pagination> {

  /**
   * These indexes are what selectName returns: hasMore is 0 and maxPage is 4.
   */
  private val RESPONSE_NAMES = listOf("hasMore", "total", "page", "perPage", "maxPage")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserQuery.Pagination {
    var _hasMore: Boolean? = null
    var _total: Int? = null
    var _page: Int? = null
    var _perPage: Int? = null
    var _maxPage: Int? = null
    // Example: {"page":2,"hasMore":true,"extra":1} sets _page to 2 and _hasMore to true, skips
    // extra, and leaves total, perPage and maxPage null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _perPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _maxPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetTransactionForUserQuery.Pagination(hasMore = _hasMore, total = _total, page = _page,
        perPage = _perPage, maxPage = _maxPage)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserQuery.Pagination
  ) {
    // Every key is written even when its value is null, in the same order as RESPONSE_NAMES.
    writer.name("hasMore")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
    writer.name("total")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("page")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("perPage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.perPage)
    writer.name("maxPage")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPage)
  }
}
