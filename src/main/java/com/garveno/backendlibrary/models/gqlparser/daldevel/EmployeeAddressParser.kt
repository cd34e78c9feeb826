package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.address.AddressFragment

import com.garveno.backendlibrary.models.daldevel.EmployeeAddress

object EmployeeAddressParser {

  /**
   * Renames fields: line1 and line2 become address1 and address2, administrativeArea becomes
   * region.
   */
  fun parse(employeeAddressFragment: AddressFragment): EmployeeAddress {
    return EmployeeAddress(
      address1 = employeeAddressFragment.line1,
      address2 = employeeAddressFragment.line2,
      city = employeeAddressFragment.city,
      region = employeeAddressFragment.administrativeArea,
      postalCode = employeeAddressFragment.postalCode,
      country = employeeAddressFragment.country
    )
  }
}
