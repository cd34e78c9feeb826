package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Cannot be instantiated because it is abstract; only the companion value matters.
 */
public abstract class ExpenseProofSchema {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * One instance, created on first use of the class, then reused.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseProof").build()
  }
}
