/*
 * Serializes a NameInput whose single Optional field, originalFilename, is written only when
 * Present. An Absent value writes no keys at all, which leaves an empty object once the caller
 * adds the braces.
 */
package adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.present
import app.schema.NameInput

object ReceiptInputAdapter : com.apollographql.apollo3.api.Adapter<NameInput> {
  /**
   * This input type cannot be read from JSON, and the call always throws.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): NameInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: NameInput
  ) {
    if (`value`.originalFilename is Optional.Present) {
      writer.name("originalFilename")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          `value`.originalFilename)
    }
  }
}
