package app.employee2

import app.employee2.EmployeeFragment.PauseRange
import app.employee.balance.DateRangeFragmentAdapter

/**
 * Handles PauseRange, which is __typename plus a DateRangeFragment read from the same reader.
 */
object AddressAdapter2 : F3.b_2<EmployeeFragment.PauseRange> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeFragment.PauseRange {
      var __typename: String? = null
      while (true) {
        when (reader.E1(TYPENAME_FIELD)) {
          0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      val fragmentAdapter = DateRangeFragmentAdapter
      reader.F()
      val dateRangeFragment = fragmentAdapter.a(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here, after DateRangeFragmentAdapter has
      // already read.
      return PauseRange(
        __typename = __typename!!,
        dateRangeFragment = dateRangeFragment
      )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value: PauseRange) {
      // DateRangeFragment fields follow __typename in the same object, with no key of their own.
      writer.J("__typename")
      F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = DateRangeFragmentAdapter
      fragmentAdapter.b(writer, customScalarAdapters, value.dateRangeFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
