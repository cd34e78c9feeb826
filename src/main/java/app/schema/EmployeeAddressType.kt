/*
 * Holds the Apollo object type descriptor for the "EmployeeAddress" schema type, built once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeAddressType {
  public companion object {
    public val employeeAddressType: ObjectType = ObjectType.Builder("EmployeeAddress").build()
  }
}
