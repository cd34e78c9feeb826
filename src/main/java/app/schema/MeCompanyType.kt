package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MeCompanyType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * "MeCompany" is a plain string, so renaming this class leaves it unchanged.
     */
    public val meCompanyType: ObjectType = ObjectType.Builder("MeCompany").build()
  }
}
