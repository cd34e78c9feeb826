/*
 * Handles SubscriptionDuration2 as a bare JSON string, writing rawValue on output and rebuilding
 * the value with fromRawValue from the next string on input.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.SubscriptionDuration2

object UuidAdapter : Adapter<SubscriptionDuration2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDuration2 {
        // If nextString yields null, the !! throws NullPointerException before fromRawValue is
        // called.
        return SubscriptionDuration2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDuration2) {
        writer.value(value.rawValue)
    }
}
