package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Abstract, so no instance exists; callers use only the companion value.
 */
public abstract class ExpenseQuerySchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * One shared value, initialised the first time the class is touched.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseQuery").build()
  }
}
