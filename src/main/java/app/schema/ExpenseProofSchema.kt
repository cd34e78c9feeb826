package app.schema

/**
 * Cannot be instantiated because it is abstract; only the companion value matters.
 */
public abstract class ExpenseProofSchema {
  public companion object {
    /**
     * One instance, created on first use of the class, then reused.
     */
    val schema: F3.L_2 = F3.L_2.a_2("ExpenseProof").a()
  }
}
