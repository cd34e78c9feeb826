/*
 * Builds the EmployeeCompany model from a nullable GraphQL company fragment, passing the nested
 * provider and color palette to their own parsers only when present. A null fragment still gives
 * an EmployeeCompany whose fields are all null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee2.EmployeeCompanyFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeCompany

object EmployeeCompanyParser {

    fun parse(employeeFragment: EmployeeCompanyFragment?): EmployeeCompany =
        EmployeeCompany(
            employeeFragment?.name,
            employeeFragment?.logoUrl?.toString(),
            employeeFragment?.provider?.let { PaymentProviderParser.parse(it) },
            employeeFragment?.color,
            employeeFragment?.colorPalette?.colorPaletteFragment?.let {
                ColorPaletteParser.parse(it)
            }
        )
}
