/*
 * Builds the model EmployeeAddress from the employee address GraphQL fragment, imported under the
 * alias AddressFragment, by copying its six address fields.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.address.EmployeeAddressFragment as AddressFragment

import com.garveno.backendlibrary.models.daldevel.EmployeeAddress

object EmployeeAddressParser {

  /**
   * Copies the fields under the same names.
   */
  fun parse(employeeAddressFragment: AddressFragment): EmployeeAddress {
    // The fragment parameter is non-null, so an absent address must be handled by the caller
    // before this runs.
    return EmployeeAddress(
      line1 = employeeAddressFragment.line1,
      line2 = employeeAddressFragment.line2,
      city = employeeAddressFragment.city,
      administrativeArea = employeeAddressFragment.administrativeArea,
      postalCode = employeeAddressFragment.postalCode,
      country = employeeAddressFragment.country
    )
  }
}
