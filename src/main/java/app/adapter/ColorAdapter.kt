/*
 * Maps ParentAdType2 to and from a bare JSON string. Reading passes the next string to
 * fromRawValue, and writing emits the value's rawValue, so both directions use that one raw form.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.ParentAdType2

object ColorAdapter : Adapter<ParentAdType2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentAdType2 {
        return ParentAdType2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentAdType2) {
        writer.value(value.rawValue)
    }
}
