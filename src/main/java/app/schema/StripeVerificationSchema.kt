package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class StripeVerificationSchema {
    companion object StripeVerificationSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Declares the "StripeVerification" object type by name only, with no fields or
         * interfaces.
         */
        val schema = ObjectType.Builder("StripeVerification").build()
    }
}
