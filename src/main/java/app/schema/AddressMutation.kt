/*
 * Builds the AddressMutation schema object type once, when the companion initializes.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AddressMutation {
    companion object {
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AddressMutation").build()
    }
}
