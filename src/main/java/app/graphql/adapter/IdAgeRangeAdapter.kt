package app.graphql.adapter

import app.adapter.UrlAdapter
import app.model.AgeRange2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object IdAgeRangeAdapter : b_2<ChildData> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "ageRange")

  override fun a(reader: f_2, customScalarAdapters: w_2):
      ChildData {
    var id: Int? = null
    var ageRange: AgeRange2? = null
    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> id = d_2.b.a(reader, customScalarAdapters)
        // ageRange goes through UrlAdapter, wrapped the same way in b, so written values read back
        // alike.
        1 -> ageRange = d_2.b(
            UrlAdapter
        ).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is required and throws NullPointerException if missing; a missing ageRange stays null.
    return ChildData(
        id = id!!,
        ageRange = ageRange
    )
  }

  override fun b(writer: g_2, customScalarAdapters: w_2, value: ChildData) {
      writer.J("id")
      d_2.b.b(writer, customScalarAdapters, value.id)
      writer.J("ageRange")
      d_2.b(
          UrlAdapter
      ).b(writer, customScalarAdapters, value.ageRange)
    }
}
