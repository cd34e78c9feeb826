package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract; it exists only to expose the value in its companion.
 */
public abstract class ExpenseProofUrlSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * The string ends in capital "URL", unlike the class name; keep that spelling.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseProofURL").build()
  }
}
