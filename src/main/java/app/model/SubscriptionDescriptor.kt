/*
 * Publishes the Apollo object-type descriptor for the GraphQL type named Subscription.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class SubscriptionDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("Subscription").build()
  }
}
