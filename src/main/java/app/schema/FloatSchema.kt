package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatSchema {
    companion object FloatSchemaCompanion {
        /**
         * The Float scalar is mapped to the 32-bit kotlin.Float type, not kotlin.Double.
         */
        val schema = CustomScalarType("Float", "kotlin.Float")
    }
}
