/*
 * Converts a funding-interval enum to and from its raw JSON string. fromJson and write both use
 * the raw form, so a value written here reads back through fromRawValue.
 */
package adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.FundingInterval2

object IdAdapter : Adapter<FundingInterval2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundingInterval2 {
    // A null from reader.p() throws NullPointerException here, so fromRawValue only ever receives a
    // non-null value.
    return FundingInterval2.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundingInterval2) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FundingInterval2,
  ) {
    // Writes only the value token; the calling adapter must already have written the field name or
    // be inside an array.
    writer.value(value.rawValue)
  }
}
