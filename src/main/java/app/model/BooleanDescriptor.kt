package app.model

public abstract class BooleanDescriptor {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val INSTANCE = this
    /**
     * Pairs the name Boolean with kotlin.Boolean; built once in the companion.
     */
    public val descriptor: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
