package app.schema

/**
 * Abstract; it exists only to expose the value in its companion.
 */
public abstract class ExpenseProofUrlSchema {
  public companion object {
    /**
     * The string ends in capital "URL", unlike the class name; keep that spelling.
     */
    val schema: F3.L_2 = F3.L_2.a_2("ExpenseProofURL").a()
  }
}
