/*
 * Reads and writes a DateRangeFragment as two nullable date fields, fromDate and toDate. Both are
 * converted by whatever DateTime adapter customScalarAdapters holds for DateScalarType.type, and
 * both methods work inside an object the caller has opened.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.schema.DateScalarType
import org.joda.time.DateTime

/**
 * @see DateRangeFragment
 */
internal object DateRangeFragmentAdapter : Adapter<DateRangeFragment> {
  /**
   * In fromJson, index 0 maps to fromDate and index 1 to toDate, so this order must stay in step
   * with its branches.
   */
  private val FIELD_NAMES = listOf(
      "fromDate",
      "toDate")
      
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateRangeFragment {
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The scalar adapter is looked up from customScalarAdapters on every field read. The
        // nullable() wrapper turns a JSON null into a null DateTime instead of passing it to the
        // scalar adapter.
        0 -> fromDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        1 -> toDate = (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DateRangeFragment(
      fromDate = fromDate,
      toDate = toDate
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DateRangeFragment
  ) {
    // Uses the same lookup and nullable() wrapper as fromJson, so a null date is written as JSON
    // null.
    writer.name("fromDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.fromDate)
    writer.name("toDate")
    (customScalarAdapters.responseAdapterFor<DateTime>(DateScalarType.type)).nullable().toJson(writer, customScalarAdapters, value.toDate)
  }
}
