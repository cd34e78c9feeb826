package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TokenAndEmployeeSchema {
    companion object TokenAndEmployeeSchemaCompanion {
        /**
         * Registers the "TokenAndEmployee" object type by name only, without fields or interfaces.
         */
        val schema = ObjectType.Builder("TokenAndEmployee").build()
    }
}
