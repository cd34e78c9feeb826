package app.model

abstract class PajemploiCredentialsType {
    companion object {
        /**
         * Unlike its siblings, also passes SocialWelfareCredentialsDescriptor.descriptor through b
         * before a.
         */
        val pajemploiCredentialsType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .a_2("PajemploiCredentials")
                .b(listOf(SocialWelfareCredentialsDescriptor.descriptor))
                .a()
    }
}
