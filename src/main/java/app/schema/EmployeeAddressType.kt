package app.schema

import F3.L_2

public abstract class EmployeeAddressType {
  public companion object {
    /**
     * Built once, when the companion is first touched; later reads reuse the same value.
     */
    public val employeeAddressType: L_2 = L_2.a_2("EmployeeAddress").a()
  }
}
