package fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

object PhoneFormatFragmentAdapter : b_2<PhoneFormatFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "country", "prefix")

  override fun a(reader: f_2, customScalarAdapters: w_2): PhoneFormatFragment {
    var id: Int? = null
    var country: String? = null
    var prefix: Int? = null
    while (true) {
      // Cases 0 to 2 follow the order of RESPONSE_NAMES, and any other result ends the loop. A
      // repeated field keeps its last value.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> id = d_2.b.a(reader, customScalarAdapters)
        1 -> country = d_2.a.a(reader, customScalarAdapters)
        2 -> prefix = d_2.b.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never arrived is still null here, so !! throws NullPointerException.
    return PhoneFormatFragment(
      id = id!!,
      country = country!!,
      prefix = prefix!!
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PhoneFormatFragment,
  ) {
    writer.J("id")
    d_2.b.b(writer, customScalarAdapters, value.id)
    writer.J("country")
    d_2.a.b(writer, customScalarAdapters, value.country)
    writer.J("prefix")
    d_2.b.b(writer, customScalarAdapters, value.prefix)
  }
}
