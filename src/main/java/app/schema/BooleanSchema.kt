package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanSchema {
    companion object BooleanSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        @JvmField val companion = this
        val type get() = schema
        /**
         * Declares Boolean as a custom scalar mapped directly to kotlin.Boolean.
         */
        val schema = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
