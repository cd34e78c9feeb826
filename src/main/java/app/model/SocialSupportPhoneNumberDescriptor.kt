/*
 * Publishes the Apollo object-type descriptor for the GraphQL type named SocialSupportPhoneNumber.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class SocialSupportPhoneNumberDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("SocialSupportPhoneNumber").build()
  }
}
