package app.schema

import com.apollographql.apollo3.api.CustomScalarType

public abstract class DateTimeScalar {
  public companion object {
    /** The name EmployeeSettingsSelections reads the scalar by. */
    val type get() = dateTimeScalar
    /**
     * The Joda class is named by a string, so the compiler won't flag a move or rename.
     */
    public val dateTimeScalar: CustomScalarType = CustomScalarType("DateTime",
        "org.joda.time.DateTime")
  }
}
