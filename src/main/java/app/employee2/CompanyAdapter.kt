/*
 * Converts an employee's company object between JSON and Company2. It combines the object's
 * __typename with an employee-company fragment that EmployeeCompanyFragmentAdapter reads from the
 * same object.
 */
package app.employee2

import com.apollographql.apollo3.api.StringAdapter
import app.employee2.EmployeeFragment.Company2

object CompanyAdapter : com.apollographql.apollo3.api.Adapter<EmployeeFragment.Company2> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): EmployeeFragment.Company2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(TYPENAME_FIELD)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val fragmentAdapter = EmployeeCompanyFragmentAdapter
      // Replays the object from its start. This relies on EmployeeAdapter reading it through
      // obj(true), which buffers the object so it can be read twice.
      reader.rewind()
      val employeeCompanyFragment = fragmentAdapter.fromJson(reader, customScalarAdapters)
      // A missing __typename makes the !! below throw before Company2 is built.
      return EmployeeFragment.Company2(
        __typename = __typename!!,
        employeeCompanyFragment = employeeCompanyFragment
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value:
        Company2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = EmployeeCompanyFragmentAdapter
      fragmentAdapter.toJson(writer, customScalarAdapters, value.employeeCompanyFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
