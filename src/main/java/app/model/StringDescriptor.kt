package app.model

public abstract class StringDescriptor {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val INSTANCE = this
    /**
     * String maps to kotlin.String; built once in the companion and shared.
     */
    public val descriptor: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("String", "kotlin.String")
  }
}
