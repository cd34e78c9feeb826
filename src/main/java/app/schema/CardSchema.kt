package app.schema

import com.apollographql.apollo3.api.InterfaceType

abstract class CardSchema {
    companion object CardSchemaCompanion {
        /** The names the Java selections reach this companion and its value by. */
        @JvmField val Companion = this
        /**
         * "Card" is built as an interface type rather than an object type, with no fields.
         */
        val schema = InterfaceType.Builder("Card").build()
    }
}
