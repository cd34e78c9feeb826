/*
 * Serializes a card-payment input whose four card fields are already encrypted strings, and throws
 * if asked to read one. toJson delegates to write, which emits name/value pairs into an object the
 * caller has already opened. holderName is the only Optional field: it is omitted when Absent and
 * written as null when Present(null).
 */
package adapters

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import app.schema.AdyenCardInput2

object CardInputAdapter : Adapter<AdyenCardInput2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdyenCardInput2 =
        error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AdyenCardInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdyenCardInput2
    ) {
        if (value.holderName is Optional.Present) {
            writer.name("holderName")
            (NullableStringAdapter.present()).toJson(writer, customScalarAdapters, value.holderName)
        }
        // The four encrypted fields go through the built-in StringAdapter rather than a registered
        // scalar adapter. They are therefore always written as plain JSON strings, unchanged, in
        // this order.
        writer.name("encryptedCardNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.encryptedCardNumber)
        writer.name("encryptedExpiryMonth")
        StringAdapter.toJson(writer, customScalarAdapters, value.encryptedExpiryMonth)
        writer.name("encryptedExpiryYear")
        StringAdapter.toJson(writer, customScalarAdapters, value.encryptedExpiryYear)
        writer.name("encryptedSecurityCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.encryptedSecurityCode)
    }
}
