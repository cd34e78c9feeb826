package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Pagination counters. Each field is optional and stays null when the response omits it.
 */
object PaginationAdapter : b_2<GetTransactionForUserAndBenefitQuery.Pagination> {
  private val RESPONSE_NAMES = listOf<String>(
    "hasMore",
    "total",
    "page",
    "perPage",
    "maxPage"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.Pagination {
    var hasMore: Boolean? = null
    var total: Int? = null
    var page: Int? = null
    var perPage: Int? = null
    var maxPage: Int? = null
    loop@ while (true) {
      // Indexes follow RESPONSE_NAMES order, so reordering that list without these branches maps
      // values to the wrong field. A repeated key keeps the last value.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> hasMore = d_2.l.a(reader, customScalarAdapters)
        1 -> total = d_2.k.a(reader, customScalarAdapters)
        2 -> page = d_2.k.a(reader, customScalarAdapters)
        3 -> perPage = d_2.k.a(reader, customScalarAdapters)
        4 -> maxPage = d_2.k.a(reader, customScalarAdapters)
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

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Pagination
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.Pagination
  ) {
    // Every key is written, even when its value is null, in RESPONSE_NAMES order.
    writer.J("hasMore")
	d_2.l.b(writer, customScalarAdapters, value.hasMore)
    writer.J("total")
	d_2.k.b(writer, customScalarAdapters, value.total)
    writer.J("page")
	d_2.k.b(writer, customScalarAdapters, value.page)
    writer.J("perPage")
	d_2.k.b(writer, customScalarAdapters, value.perPage)
    writer.J("maxPage")
	d_2.k.b(writer, customScalarAdapters, value.maxPage)
  }
}
