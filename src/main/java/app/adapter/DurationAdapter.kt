/*
 * Reads and writes PaymentSystem2 as a bare JSON string, using fromRawValue on input and rawValue
 * on output.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.PaymentSystem2

object DurationAdapter : Adapter<PaymentSystem2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentSystem2 {
        // The !! turns a null from nextString into a NullPointerException rather than passing null
        // on.
        return PaymentSystem2.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentSystem2) {
        writer.value(value.rawValue)
    }
}
