/*
 * Converts the pauseRange object of an employee between JSON and PauseRange. It reads __typename,
 * then rewinds and lets DateRangeFragmentAdapter read the same object into the date-range
 * fragment. Writing emits __typename followed by the fragment's fields.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.EmployeeFragment.PauseRange
import app.employee.balance.DateRangeFragmentAdapter

object AddressAdapter2 : com.apollographql.apollo3.api.Adapter<EmployeeFragment.PauseRange> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeFragment.PauseRange {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fragmentAdapter = DateRangeFragmentAdapter
      // Rewinding is needed because the loop above already consumed fields. It works because
      // EmployeeAdapter reads this object through obj(true), which buffers it.
      reader.rewind()
      val dateRangeFragment = fragmentAdapter.fromJson(reader, customScalarAdapters)
      // The !! throws if the object had no __typename.
      return PauseRange(
        __typename = __typename!!,
        dateRangeFragment = dateRangeFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PauseRange) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = DateRangeFragmentAdapter
      fragmentAdapter.toJson(writer, customScalarAdapters, value.dateRangeFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
