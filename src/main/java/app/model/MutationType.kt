/*
 * Builds one ObjectType named Mutation when the companion initializes; getMutation returns that
 * instance.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class MutationType {
  companion object {
    private val mutation: ObjectType = ObjectType.Builder("Mutation").build()

    public fun getMutation(): ObjectType = mutation
  }
}
