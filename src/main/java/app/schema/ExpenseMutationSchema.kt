package app.schema

/**
 * Abstract and never instantiated; it only carries the companion value below.
 */
public abstract class ExpenseMutationSchema {
  public companion object {
    /**
     * Created once when the class initialises; every caller sees one shared instance.
     */
    val schema: F3.L_2 = F3.L_2.a_2("ExpenseMutation").a()
  }
}
