/*
 * Turns TimeUnit2 into its rawValue string for JSON output, and parses the next JSON string with
 * fromRawValue on input.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.TimeUnit2

object TokenAdapter : Adapter<TimeUnit2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeUnit2 {
        // The !! throws NullPointerException when nextString yields null.
        return TimeUnit2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeUnit2) {
        writer.value(value.rawValue)
    }
}
