/*
 * Holds one shared Apollo object type named SubscriptionType, created once in the companion.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class SubscriptionTypeHolder {
  companion object {
    val subscriptionType: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("SubscriptionType").build()
  }
}
