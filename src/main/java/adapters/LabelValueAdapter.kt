/*
 * Turns DisplayableResource2 into its rawValue string on write and rebuilds it from the read
 * string with fromRawValue; a null string throws at the !! operator.
 */
package adapters

import app.schema.DisplayableResource2

object LabelValueAdapter : com.apollographql.apollo3.api.Adapter<DisplayableResource2> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      DisplayableResource2 = DisplayableResource2.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: DisplayableResource2
  ) {
    writer.value(value.rawValue)
  }
}
