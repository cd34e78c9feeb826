package app.schema

import F3.L_2

public abstract class EmployeeCompanyType {
  public companion object {
    /**
     * Renaming the class leaves the "EmployeeCompany" literal unchanged.
     */
    public val employeeCompanyType: L_2 = L_2.a_2("EmployeeCompany").a()
  }
}
