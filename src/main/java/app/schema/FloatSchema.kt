package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class FloatSchema {
    companion object FloatSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val companion = this
        /**
         * The Float scalar is mapped to the 32-bit kotlin.Float type, not kotlin.Double.
         */
        val schema = CustomScalarType("Float", "kotlin.Float")
    }
}
