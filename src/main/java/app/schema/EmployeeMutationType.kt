/*
 * Holds the Apollo object type descriptor for the "EmployeeMutation" schema type, built once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeMutationType {
  public companion object {
    public val employeeMutationType: ObjectType =
        ObjectType.Builder("EmployeeMutation").build()
  }
}
