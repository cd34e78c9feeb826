package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CesuCredentialsType {
  companion object {
    /**
     * Reads SocialWelfareCredentialsDescriptor.descriptor only once, when this class is initialized.
     */
    private val credentials: ObjectType = ObjectType.Builder("CesuCredentials")
        .interfaces(listOf(SocialWelfareCredentialsDescriptor.descriptor)).build()

    public fun getCredentials(): ObjectType = credentials
  }
}
