/*
 * Maps CardValidity2 to a JSON string through its rawValue and back through fromRawValue, with no
 * object around it either way.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.CardValidity2

object EmailAdapter : Adapter<CardValidity2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardValidity2 {
        return CardValidity2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardValidity2) {
        // Emits one string scalar and no field name, so the caller must already have written any
        // key.
        writer.value(value.rawValue)
    }
}
