/*
 * Writes an AdyenSepaInput2 as two required string fields, iban then ownerName, through
 * StringAdapter. Only the name/value pairs are written here, and the enclosing object braces are
 * left to the caller.
 */
package adapters

import com.apollographql.apollo3.api.StringAdapter
import app.schema.AdyenSepaInput2

object BankAccountInputAdapter : com.apollographql.apollo3.api.Adapter<AdyenSepaInput2> {
  /**
   * This input type can only be written, so any attempt to decode it from JSON throws
   * IllegalStateException.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AdyenSepaInput2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: AdyenSepaInput2
  ) {
    writer.name("iban")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.iban)
    writer.name("ownerName")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.ownerName)
  }
}
