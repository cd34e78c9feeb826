package app.schema

/**
 * Abstract, so it cannot be instantiated; it exists for its companion value.
 */
public abstract class QuaviRioSchema {
  public companion object {
    /**
     * Initialised once, on first access, and shared by all callers.
     */
    val schema: F3.L_2 = F3.L_2.a_2("QuaviRio").a()
  }
}
