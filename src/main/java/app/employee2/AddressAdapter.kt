package app.employee2

import app.address.AddressFragmentAdapter
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2

/**
 * Reads and writes Address as one object holding __typename plus the address fragment's fields.
 */
object AddressAdapter : b_2<EmployeeFragment.Address> {
  private val typenameKeys = listOf("__typename")

  /**
   * The loop keeps only index 0 results; if no __typename was read, the !! below throws.
   */
  override fun a(reader: f_2, customScalarAdapters: w_2): EmployeeFragment.Address {
    var typename: kotlin.String? = null
    while (true) {
      when(reader.E1(typenameKeys)) {
        0 -> typename = d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewind so the fragment reads the same object again
    reader.F()
    val employeeAddressFragment = AddressFragmentAdapter.a(reader, customScalarAdapters)
    return EmployeeFragment.Address(
      __typename = typename!!,
      employeeAddressFragment = employeeAddressFragment
    )
  }

  /**
   * Writes __typename first, then the fragment adds its fields to the same object.
   */
  override fun b(writer: g_2, customScalarAdapters: w_2, value: EmployeeFragment.Address) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)
    AddressFragmentAdapter.b(writer, customScalarAdapters, value.employeeAddressFragment)
  }
}
