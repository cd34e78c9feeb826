/*
 * Binds the GraphQL ID scalar to kotlin.String, so IDs travel as strings.
 */
package app.model

public abstract class IdDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("ID", "kotlin.String")
  }
}
