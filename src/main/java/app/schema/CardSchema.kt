package app.schema

import com.apollographql.apollo3.api.InterfaceType

abstract class CardSchema {
    companion object CardSchemaCompanion {
        /**
         * "Card" is built as an interface type rather than an object type, with no fields.
         */
        val schema = InterfaceType.Builder("Card").build()
    }
}
