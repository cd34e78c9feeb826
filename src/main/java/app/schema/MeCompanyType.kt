package app.schema

import F3.L_2

public abstract class MeCompanyType {
  public companion object {
    /**
     * "MeCompany" is a plain string, so renaming this class leaves it unchanged.
     */
    public val meCompanyType: L_2 = L_2.a_2("MeCompany").a()
  }
}
