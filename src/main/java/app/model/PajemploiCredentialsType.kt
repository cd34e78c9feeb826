package app.model

abstract class PajemploiCredentialsType {
    companion object {
        /**
         * Unlike its siblings, also passes SocialWelfareCredentialsDescriptor.descriptor through interfaces
         * before build.
         */
        val pajemploiCredentialsType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("PajemploiCredentials")
                .interfaces(listOf(SocialWelfareCredentialsDescriptor.descriptor))
                .build()
    }
}
