package app.schema

import F3.U_2

public abstract class OperationUnion {
  public companion object {
    /**
     * Reading three other holders' values initializes their companions before this one finishes.
     */
    public val operationType: U_2 = U_2("Operation",
        TransactionSchema.schema, RefundType.type, ExpenseType2.type)
  }
}
