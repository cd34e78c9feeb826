package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class EmployeeType {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    val type get() = employeeType
    /**
     * The name "Employee" omits the Type suffix that the holder class carries.
     */
    public val employeeType: ObjectType = ObjectType.Builder("Employee").build()
  }
}
