package app.grade

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

public object UserGradeAdapter : b_2<UserGrade> {
  private val RESPONSE_NAMES = listOf("count", "average", "edges")
  override fun a(reader: f_2, customScalarAdapters: w_2): UserGrade {
    var count: Int? = null
    var average: Double? = null
    var edges: List<UserGrade.Edge?>? = null
    // Indices 0 to 2 match positions in RESPONSE_NAMES; any other value ends the loop.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> count = d_2.b.a(reader, customScalarAdapters)
        1 -> average = d_2.j.a(reader, customScalarAdapters)
        2 -> edges = d_2.b(d_2.a(d_2.b(d_2.d(EdgeAdapter, false, 1, null)))).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without count throws NullPointerException here; average and edges may stay null.
    return UserGrade(
      count = count!!,
      average = average,
      edges = edges
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: UserGrade
  ) {
    writer.J("count")
    d_2.b.b(writer, customScalarAdapters, value.count)
    writer.J("average")
    d_2.j.b(writer, customScalarAdapters, value.average)
    writer.J("edges")
    d_2.b(d_2.a(d_2.b(d_2.d(EdgeAdapter, false, 1, null)))).b(writer, customScalarAdapters, value.edges)
  }
}
