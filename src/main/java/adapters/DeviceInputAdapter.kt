/*
 * Serializes a subscription-data input by composing other adapters, and refuses to deserialize
 * one. source is always written through SourceAdapter as its raw enum string, and externalId is
 * always written as a plain string. idfm is a nested object handled by BirthdateInputAdapter.
 */
package adapters

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import app.schema.SubscriptionDataInput2

object DeviceInputAdapter : Adapter<SubscriptionDataInput2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionDataInput2 =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionDataInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionDataInput2
    ) {
        writer.name("source")
        SourceAdapter.toJson(writer, customScalarAdapters, value.source)
        writer.name("externalId")
        StringAdapter.toJson(writer, customScalarAdapters, value.externalId)
        // When idfm is Absent, the key is left out. Present(null) writes null through nullable().
        // Present(x) goes through obj(), which wraps BirthdateInputAdapter's pair in its own
        // object, giving "idfm": {"birthdate": ...}.
        if (value.idfm is Optional.Present) {
            writer.name("idfm")
            (BirthdateInputAdapter.obj().nullable().present()).toJson(writer, customScalarAdapters, value.idfm)
        }
    }
}
