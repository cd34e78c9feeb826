package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanSchema {
    companion object BooleanSchemaCompanion {
        /**
         * Declares Boolean as a custom scalar mapped directly to kotlin.Boolean.
         */
        val schema = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
