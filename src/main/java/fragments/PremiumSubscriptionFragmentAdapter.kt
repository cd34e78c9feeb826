package fragments

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.DateTimeType
import org.joda.time.DateTime

object PremiumSubscriptionFragmentAdapter : b_2<PremiumSubscriptionFragment> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "renewal",
      "cancellable", "type")

  override fun a(reader: f_2, customScalarAdapters: w_2): PremiumSubscriptionFragment {
    var id: String? = null
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    var renewal: Boolean? = null
    var cancellable: Boolean? = null
    var type: PremiumSubscriptionFragment.Type? = null
    while (true) {
      // Cases follow the order of RESPONSE_NAMES, and any other result ends the loop. A repeated
      // field keeps its last value.
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> id = d_2.i.a(reader, customScalarAdapters)
        // startDate and endDate share the same DateTimeType.dateTime lookup in
        // customScalarAdapters. Changing one alone would make them decode differently.
        1 -> startDate =
            d_2.b(customScalarAdapters.g<DateTime>(DateTimeType.dateTime)).a(reader,
            customScalarAdapters)
        2 -> endDate =
            d_2.b(customScalarAdapters.g<DateTime>(DateTimeType.dateTime)).a(reader,
            customScalarAdapters)
        3 -> renewal = d_2.l.a(reader, customScalarAdapters)
        4 -> cancellable = d_2.l.a(reader, customScalarAdapters)
        5 -> type = d_2.b(d_2.c(TypeAdapter, true)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so any field missing from the response stays null in the result.
    return PremiumSubscriptionFragment(
      id = id,
      startDate = startDate,
      endDate = endDate,
      renewal = renewal,
      cancellable = cancellable,
      type = type
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    `value`: PremiumSubscriptionFragment,
  ) {
    // Keys are written in the same order as RESPONSE_NAMES.
    writer.J("id")
    d_2.i.b(writer, customScalarAdapters, value.id)
    writer.J("startDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateTimeType.dateTime)).b(writer,
        customScalarAdapters, value.startDate)
    writer.J("endDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateTimeType.dateTime)).b(writer,
        customScalarAdapters, value.endDate)
    writer.J("renewal")
    d_2.l.b(writer, customScalarAdapters, value.renewal)
    writer.J("cancellable")
    d_2.l.b(writer, customScalarAdapters, value.cancellable)
    writer.J("type")
    d_2.b(d_2.c(TypeAdapter, true)).b(writer, customScalarAdapters, value.type)
  }
}
