package app.schema

/**
 * Abstract; it has no instances and only exposes the companion value.
 */
public abstract class ExpenseProofImportSchema {
  public companion object {
    /**
     * Created once when the class initialises, then shared by every caller.
     */
    val schema: F3.L_2 = F3.L_2.a_2("ExpenseProofImport").a()
  }
}
