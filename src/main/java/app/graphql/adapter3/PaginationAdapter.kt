/*
 * Reads and writes the pagination block of the operations list: hasMore as a nullable boolean, and
 * total, page, perPage and maxPage as nullable ints. Each field is optional and independent, so a
 * block such as {"page":2} yields page 2 with the other four null.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object PaginationAdapter : Adapter<GetTransactionForUserAndBenefitQuery.Pagination> {
  /**
   * Each name's position here is the index selectName returns and the when branches below test.
   * Reordering this list requires renumbering those branches.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "hasMore",
    "total",
    "page",
    "perPage",
    "maxPage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.Pagination {
    var hasMore: Boolean? = null
    var total: Int? = null
    var page: Int? = null
    var perPage: Int? = null
    var maxPage: Int? = null
    // Fields are taken in whatever order the response gives them. The loop ends on any result
    // outside 0 to 4, and a field seen twice keeps its last value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasMore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> page = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> perPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> maxPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetTransactionForUserAndBenefitQuery.Pagination(
      hasMore = hasMore,
      total = total,
      page = page,
      perPage = perPage,
      maxPage = maxPage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Pagination
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.Pagination
  ) {
    // All five keys are written in list order, with JSON null standing in for null properties.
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
