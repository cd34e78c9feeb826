/*
 * Encodes BenefitFeatureNameEnum as its rawValue string and decodes it with fromRawValue; if
 * nextString returns null, the !! throws NullPointerException.
 */
package adapters

import app.schema.BenefitFeatureNameEnum

object IdentifierAdapter : com.apollographql.apollo3.api.Adapter<BenefitFeatureNameEnum> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      BenefitFeatureNameEnum = BenefitFeatureNameEnum.fromRawValue(reader.nextString()!!)

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: BenefitFeatureNameEnum
  ) {
    writer.value(value.rawValue)
  }
}
