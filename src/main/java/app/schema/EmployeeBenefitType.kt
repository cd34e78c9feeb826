package app.schema

import F3.L_2

public abstract class EmployeeBenefitType {
  public companion object {
    /**
     * Initialized once, when the companion is first accessed.
     */
    public val employeeBenefitType: L_2 = L_2.a_2("EmployeeBenefit").a()
  }
}
