/*
 * Binds the GraphQL scalar Float to the Kotlin type name kotlin.Float.
 */
package app.model

public abstract class FloatDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("Float", "kotlin.Float")
  }
}
