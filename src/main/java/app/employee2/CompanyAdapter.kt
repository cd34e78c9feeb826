package app.employee2

import app.employee2.EmployeeFragment.Company2

object CompanyAdapter : F3.b_2<EmployeeFragment.Company2> {
    override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): EmployeeFragment.Company2 {
      var __typename: String? = null
      while (true) {
        when (reader.E1(TYPENAME_FIELD)) {
          0 -> __typename = F3.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read every time, whatever __typename holds.
      val fragmentAdapter = EmployeeCompanyFragmentAdapter
      reader.F()
      val employeeCompanyFragment = fragmentAdapter.a(reader, customScalarAdapters)
      // A missing __typename throws NullPointerException here, only after the fragment has already
      // been read.
      return EmployeeFragment.Company2(
        __typename = __typename!!,
        employeeCompanyFragment = employeeCompanyFragment
      )
    }

    override fun b(writer: J3.g_2, customScalarAdapters: F3.w_2, value:
        Company2
    ) {
      // Fragment fields are written with no key of their own, beside __typename.
      writer.J("__typename")
      F3.d_2.a.b(writer, customScalarAdapters, value.__typename)
      val fragmentAdapter = EmployeeCompanyFragmentAdapter
      fragmentAdapter.b(writer, customScalarAdapters, value.employeeCompanyFragment)
    }

    private val TYPENAME_FIELD = listOf("__typename")
}
