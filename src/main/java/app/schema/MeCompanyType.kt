package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MeCompanyType {
  public companion object {
    /**
     * "MeCompany" is a plain string, so renaming this class leaves it unchanged.
     */
    public val meCompanyType: ObjectType = ObjectType.Builder("MeCompany").build()
  }
}
