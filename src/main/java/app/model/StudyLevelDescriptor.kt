/*
 * Publishes the Apollo object-type descriptor for the GraphQL type named StudyLevel.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class StudyLevelDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("StudyLevel").build()
  }
}
