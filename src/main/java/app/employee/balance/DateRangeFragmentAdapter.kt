package app.employee.balance

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.DateScalarType
import org.joda.time.DateTime

/**
 * @see DateRangeFragment
 */
internal object DateRangeFragmentAdapter : b_2<DateRangeFragment> {
  /**
   * Index 0 must stay fromDate and index 1 toDate, because the branches in a depend on these
   * positions.
   */
  private val FIELD_NAMES = listOf(
      "fromDate",
      "toDate")
      
  override fun a(reader: f_2, customScalarAdapters: w_2): DateRangeFragment {
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    while (true) {
      when (reader.E1(FIELD_NAMES)) {
        // Both dates use the DateTime adapter looked up for DateScalarType in
        // customScalarAdapters, wrapped to accept null. A field that never appears leaves its date
        // null.
        0 -> fromDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        1 -> toDate = d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return DateRangeFragment(
      fromDate = fromDate,
      toDate = toDate
    )
  }
  
  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: DateRangeFragment
  ) {
    writer.J("fromDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.fromDate)
    writer.J("toDate")
    d_2.b(customScalarAdapters.g<DateTime>(DateScalarType.type)).b(writer, customScalarAdapters, value.toDate)
  }
}
