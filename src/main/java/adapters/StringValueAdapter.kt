/*
 * Encodes BalanceTypeEnum as the plain string rawValue and decodes it with fromRawValue, so the
 * JSON holds only the raw string. A null from nextString throws at the !!.
 */
package adapters

import app.schema.BalanceTypeEnum

object StringValueAdapter : com.apollographql.apollo3.api.Adapter<BalanceTypeEnum> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      BalanceTypeEnum = BalanceTypeEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: BalanceTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
