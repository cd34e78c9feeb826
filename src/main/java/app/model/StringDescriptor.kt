package app.model

public abstract class StringDescriptor {
  public companion object {
    /**
     * String maps to kotlin.String; built once in the companion and shared.
     */
    public val descriptor: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("String", "kotlin.String")
  }
}
