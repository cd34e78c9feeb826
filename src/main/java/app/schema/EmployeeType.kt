package app.schema

import F3.L_2

public abstract class EmployeeType {
  public companion object {
    /**
     * The name "Employee" omits the Type suffix that the holder class carries.
     */
    public val employeeType: L_2 = L_2.a_2("Employee").a()
  }
}
