/*
 * Holds the GraphQL object type descriptor named UserGrade in a companion field.
 */
package app.model

abstract class UserGradeType {
    companion object {
        val userGradeType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("UserGrade")
                .build()
    }
}
