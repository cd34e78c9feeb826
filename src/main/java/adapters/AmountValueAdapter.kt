package adapters

import app.schema.QuaviRioTypeEnum

object AmountValueAdapter : com.apollographql.apollo3.api.Adapter<QuaviRioTypeEnum> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      QuaviRioTypeEnum = QuaviRioTypeEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: QuaviRioTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
