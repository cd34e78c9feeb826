package app.grade

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object NodeAdapter : b_2<UserGrade.Node> {
  private val RESPONSE_NAMES = listOf("__typename")
  override fun a(reader: f_2, customScalarAdapters: w_2): UserGrade.Node {
    var typename: String? = null
    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment adapter reads the same object from the start
    reader.F()
    val review = ReviewAdapter.a(reader, customScalarAdapters)
    // Throws NullPointerException when __typename was absent from the response.
    return UserGrade.Node(
        __typename = typename!!,
        review = review
        )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: UserGrade.Node
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    // Review fields are written into the same object right after __typename, matching how both are
    // read from one object.
    ReviewAdapter.b(writer, customScalarAdapters, value.review)
  }
}
