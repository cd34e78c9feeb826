/*
 * Holds Apollo's ObjectType for GraphQL type StripeEphemeralKey, built only from that name.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class StripeEphemeralKeySchema {
  public companion object {
    val schema: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("StripeEphemeralKey").build()
  }
}
