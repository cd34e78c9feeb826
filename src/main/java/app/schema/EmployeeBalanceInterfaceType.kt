package app.schema

import com.apollographql.apollo3.api.InterfaceType

public abstract class EmployeeBalanceInterfaceType {
  public companion object {
    /**
     * Built with F_2, not L_2, and shared by both employee balance holders.
     */
    public val employeeBalanceInterfaceType: InterfaceType =
        InterfaceType.Builder("EmployeeBalanceInterface").build()
  }
}
