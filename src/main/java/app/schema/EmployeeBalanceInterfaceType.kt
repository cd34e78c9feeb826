package app.schema

import com.apollographql.apollo3.api.InterfaceType

public abstract class EmployeeBalanceInterfaceType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Built with F_2, not L_2, and shared by both employee balance holders.
     */
    public val employeeBalanceInterfaceType: InterfaceType =
        InterfaceType.Builder("EmployeeBalanceInterface").build()
  }
}
