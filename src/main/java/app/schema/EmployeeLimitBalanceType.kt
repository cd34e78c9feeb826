package app.schema

import F3.L_2

public abstract class EmployeeLimitBalanceType {
  public companion object {
    /**
     * Shares the balance interface value with EmployeeAllowanceBalanceType; both pass it as a
     * one-element list.
     */
    public val employeeLimitBalanceType: L_2 =
        L_2.a_2("EmployeeLimitBalance").b(listOf(EmployeeBalanceInterfaceType.employeeBalanceInterfaceType)).a()
  }
}
