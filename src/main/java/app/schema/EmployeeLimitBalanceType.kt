package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeLimitBalanceType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Shares the balance interface value with EmployeeAllowanceBalanceType; both pass it as a
     * one-element list.
     */
    public val employeeLimitBalanceType: ObjectType =
        ObjectType.Builder("EmployeeLimitBalance").interfaces(listOf(EmployeeBalanceInterfaceType.employeeBalanceInterfaceType)).build()
  }
}
