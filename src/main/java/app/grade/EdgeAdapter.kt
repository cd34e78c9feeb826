package app.grade

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object EdgeAdapter : b_2<UserGrade.Edge> {
  private val RESPONSE_NAMES = listOf("node")
  override fun a(reader: f_2, customScalarAdapters: w_2): UserGrade.Edge {
    var node: UserGrade.Node? = null
    // Reading stops at any index other than 0; node stays null if that field never appears.
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> node = d_2.b(d_2.c(NodeAdapter, true)).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An edge without a node is still returned, with node set to null.
    return UserGrade.Edge(
      node = node
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: UserGrade.Edge
  ) {
    writer.J("node")
    d_2.b(d_2.c(NodeAdapter, true)).b(writer, customScalarAdapters, value.node)
  }
}
