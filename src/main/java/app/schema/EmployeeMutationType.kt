package app.schema

import F3.L_2

public abstract class EmployeeMutationType {
  public companion object {
    /**
     * Evaluated once, on first access of the companion, then reused.
     */
    public val employeeMutationType: L_2 =
        L_2.a_2("EmployeeMutation").a()
  }
}
