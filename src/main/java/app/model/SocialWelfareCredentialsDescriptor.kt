/*
 * Describes the GraphQL interface SocialWelfareCredentialsInterface, while the Kotlin class name
 * drops the Interface suffix.
 */
package app.model

import com.apollographql.apollo3.api.InterfaceType

public abstract class SocialWelfareCredentialsDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.InterfaceType =
        InterfaceType.Builder("SocialWelfareCredentialsInterface").build()
  }
}
