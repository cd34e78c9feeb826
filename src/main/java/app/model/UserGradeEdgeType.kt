/*
 * Holds the GraphQL object type descriptor named UserGradeEdge in a companion field.
 */
package app.model

abstract class UserGradeEdgeType {
    companion object {
        val userGradeEdgeType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("UserGradeEdge")
                .build()
    }
}
