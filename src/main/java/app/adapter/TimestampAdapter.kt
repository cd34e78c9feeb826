/*
 * Maps AdServiceType2 to a plain JSON string through rawValue, and back through fromRawValue
 * applied to the reader's next string.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AdServiceType2

object TimestampAdapter : Adapter<AdServiceType2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdServiceType2 {
        // The !! makes a null read throw NullPointerException.
        return AdServiceType2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdServiceType2) {
        writer.value(value.rawValue)
    }
}
