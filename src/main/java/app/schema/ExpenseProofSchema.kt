package app.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Cannot be instantiated because it is abstract; only the companion value matters.
 */
public abstract class ExpenseProofSchema {
  public companion object {
    /**
     * One instance, created on first use of the class, then reused.
     */
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("ExpenseProof").build()
  }
}
