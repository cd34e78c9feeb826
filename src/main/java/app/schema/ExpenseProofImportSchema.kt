package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract; it has no instances and only exposes the companion value.
 */
public abstract class ExpenseProofImportSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Created once when the class initialises, then shared by every caller.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseProofImport").build()
  }
}
