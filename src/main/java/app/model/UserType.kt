/*
 * Holds the GraphQL interface type descriptor named User, built with no further settings.
 */
package app.model

abstract class UserType {
    companion object {
        val userType: com.apollographql.apollo3.api.InterfaceType = com.apollographql.apollo3.api.InterfaceType
                .Builder("User")
                .build()
    }
}
