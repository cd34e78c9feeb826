/*
 * Holds the Apollo object type descriptor for the "EmployeeCompany" schema type, built once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeCompanyType {
  public companion object {
    public val employeeCompanyType: ObjectType = ObjectType.Builder("EmployeeCompany").build()
  }
}
