package app.schema

import F3.F_2

public abstract class EmployeeBalanceInterfaceType {
  public companion object {
    /**
     * Built with F_2, not L_2, and shared by both employee balance holders.
     */
    public val employeeBalanceInterfaceType: F_2 =
        F_2.a_2("EmployeeBalanceInterface").a()
  }
}
