package app.model

public abstract class IntDescriptor {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val INSTANCE = this
    /**
     * Int maps to kotlin.Int here; one shared instance from the companion.
     */
    public val descriptor: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Int", "kotlin.Int")
  }
}
