package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract, so it cannot be instantiated; it exists for its companion value.
 */
public abstract class ExpensePresetSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Initialised once, on first access, and shared by all callers.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("QuaviRio").build()
  }
}
