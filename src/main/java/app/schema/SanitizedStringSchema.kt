package app.schema

/**
 * Abstract, so it cannot be instantiated; only its companion is used.
 */
public abstract class SanitizedStringSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * "kotlin.Any" is plain text, so renames are not checked by the compiler.
     */
    val schema: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("SanitizedString", "kotlin.Any")
  }
}
