/*
 * Writes a BrowserInfo2 input as the required string fields userAgent and acceptHeader, in that
 * order, without opening or closing the object itself.
 */
package adapters

import com.apollographql.apollo3.api.StringAdapter
import app.schema.BrowserInfo2

object ClientInfoInputAdapter : com.apollographql.apollo3.api.Adapter<BrowserInfo2> {
  /**
   * Reading this input type back from JSON is not supported, and the call always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      BrowserInfo2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: BrowserInfo2
  ) {
    writer.name("userAgent")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.userAgent)
    writer.name("acceptHeader")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.acceptHeader)
  }
}
