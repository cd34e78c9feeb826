/*
 * Declares the BoundedInt1to100 custom scalar, mapped to kotlin.Int, on a named companion.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class BoundedInt1to100Schema {
    companion object BoundedInt1to100SchemaCompanion {
        val schema = CustomScalarType("BoundedInt1to100", "kotlin.Int")
    }
}
