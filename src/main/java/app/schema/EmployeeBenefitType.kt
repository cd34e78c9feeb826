package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeBenefitType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Initialized once, when the companion is first accessed.
     */
    public val employeeBenefitType: ObjectType = ObjectType.Builder("EmployeeBenefit").build()
  }
}
