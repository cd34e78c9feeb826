/*
 * Reads and writes the pauseRange object as EmployeeBenefitFragment.PauseRange: __typename plus a
 * DateRangeFragment that DateRangeFragmentAdapter parses after the reader is rewound.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object PauseRangeAdapter : Adapter<EmployeeBenefitFragment.PauseRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.PauseRange {
    var _typename: String? = null
    var dateRangeFragment: DateRangeFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Without this rewind DateRangeFragmentAdapter would begin past the fields the typename loop
    // consumed. __typename!! below throws a NullPointerException if the field was absent.
    reader.rewind()
    dateRangeFragment = DateRangeFragmentAdapter.fromJson(reader, customScalarAdapters)
    return EmployeeBenefitFragment.PauseRange(__typename = _typename!!,
      dateRangeFragment = dateRangeFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.PauseRange) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Writes the date-range fields straight after __typename, in the same object.
    DateRangeFragmentAdapter.toJson(writer, customScalarAdapters, value.dateRangeFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
