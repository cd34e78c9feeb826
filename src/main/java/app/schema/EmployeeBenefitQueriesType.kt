package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeBenefitQueriesType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * "FenviLia" is the type name, copied verbatim; it does not follow the holder's name.
     */
    public val employeeBenefitQueriesType: ObjectType =
        ObjectType.Builder("FenviLia").build()
  }
}
