package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeAllowanceBalanceType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Passing the interface value initializes EmployeeBalanceInterfaceType's companion before this
     * chain runs.
     */
    public val employeeAllowanceBalanceType: ObjectType =
        ObjectType.Builder("EmployeeAllowanceBalance").interfaces(listOf(EmployeeBalanceInterfaceType.employeeBalanceInterfaceType)).build()
  }
}
