package app.model

abstract class PajemploiCredentialsType {
    companion object {
        /**
         * Unlike its siblings, also passes SocialWelfareCredentialsDescriptor.descriptor through b
         * before a.
         */
        val pajemploiCredentialsType: F3.L_2 = F3.L_2
                .a_2("PajemploiCredentials")
                .b(listOf(SocialWelfareCredentialsDescriptor.descriptor))
                .a()
    }
}
