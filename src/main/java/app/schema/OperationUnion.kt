package app.schema

import com.apollographql.apollo3.api.UnionType

public abstract class OperationUnion {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Reading three other holders' values initializes their companions before this one finishes.
     */
    public val operationType: UnionType = UnionType("Operation",
        TransactionSchema.schema, RefundType.type, ExpenseType2.type)
  }
}
