/*
 * Converts ExpensePresetTypeEnum to and from a bare JSON string: toJson writes rawValue, and
 * fromJson maps the read string through fromRawValue, with the !! throwing if nextString returns
 * null.
 */
package adapters

import app.schema.ExpensePresetTypeEnum

object AmountValueAdapter : com.apollographql.apollo3.api.Adapter<ExpensePresetTypeEnum> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      ExpensePresetTypeEnum = ExpensePresetTypeEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: ExpensePresetTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
