package app.schema

/**
 * Abstract, so it cannot be instantiated; only its companion is used.
 */
public abstract class SanitizedStringSchema {
  public companion object {
    /**
     * "kotlin.Any" is plain text, so renames are not checked by the compiler.
     */
    val schema: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("SanitizedString", "kotlin.Any")
  }
}
