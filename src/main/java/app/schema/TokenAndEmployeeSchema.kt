package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TokenAndEmployeeSchema {
    companion object TokenAndEmployeeSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Registers the "TokenAndEmployee" object type by name only, without fields or interfaces.
         */
        val schema = ObjectType.Builder("TokenAndEmployee").build()
    }
}
