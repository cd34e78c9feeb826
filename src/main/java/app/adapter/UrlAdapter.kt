/*
 * Serializes AgeRange2 as its rawValue string, and deserializes it by passing the next JSON string
 * to fromRawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AgeRange2

object UrlAdapter : Adapter<AgeRange2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeRange2 {
        // A null from nextString is not passed on: the !! throws NullPointerException.
        return AgeRange2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgeRange2) {
        writer.value(value.rawValue)
    }
}
