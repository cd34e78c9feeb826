package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class StripeSetupIntentSchema {
    companion object StripeSetupIntentSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * Registers only the type name "StripeSetupIntent"; no fields or interfaces are declared.
         */
        val schema = ObjectType.Builder("StripeSetupIntent").build()
    }
}
