package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class StripeVerificationSchema {
    companion object StripeVerificationSchemaCompanion {
        /**
         * Declares the "StripeVerification" object type by name only, with no fields or
         * interfaces.
         */
        val schema = ObjectType.Builder("StripeVerification").build()
    }
}
