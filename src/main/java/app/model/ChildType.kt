/*
 * Holds the GraphQL object type descriptor named Child in a companion field.
 */
package app.model

abstract class ChildType {
    companion object {
        val childType: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType
                .Builder("Child")
                .build()
    }
}
