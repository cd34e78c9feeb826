package app.schema

import F3.L_2

public abstract class EmployeeAllowanceBalanceType {
  public companion object {
    /**
     * Passing the interface value initializes EmployeeBalanceInterfaceType's companion before this
     * chain runs.
     */
    public val employeeAllowanceBalanceType: L_2 =
        L_2.a_2("EmployeeAllowanceBalance").b(listOf(EmployeeBalanceInterfaceType.employeeBalanceInterfaceType)).a()
  }
}
