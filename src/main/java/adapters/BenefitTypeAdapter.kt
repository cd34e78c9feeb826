/*
 * Maps BenefitTypeEnum to its rawValue string in toJson and back through fromRawValue in fromJson;
 * the !! throws NullPointerException if nextString returns null.
 */
package adapters

import app.schema.BenefitTypeEnum

object BenefitTypeAdapter : com.apollographql.apollo3.api.Adapter<BenefitTypeEnum> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      BenefitTypeEnum = BenefitTypeEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: BenefitTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}
