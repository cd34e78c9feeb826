package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import app.schema.BenefitFeatureNameEnum
import adapters.IdentifierAdapter

/**
 * Plain object without __typename or fragments, so fields are read directly and the reader is
 * never rewound.
 */
object FeatureAdapter : Adapter<EmployeeBenefitFragment.Feature2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeBenefitFragment.Feature2 {
    var feature: BenefitFeatureNameEnum? = null
    var enabled: Boolean? = null
    // parameters stays untyped through NullableAnyAdapter, so its shape is not checked here.
    var parameters: kotlin.Any? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // feature is decoded to BenefitFeatureNameEnum by IdentifierAdapter. A missing value
        // becomes null through nullable().
        0 -> feature = IdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> parameters = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return EmployeeBenefitFragment.Feature2(
      feature = feature,
      enabled = enabled,
      parameters = parameters
    )
  }

  /**
   * Writes all three keys even when null, matching RESPONSE_NAMES order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmployeeBenefitFragment.Feature2) {
    writer.name("feature")
    IdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.feature)
    writer.name("enabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("parameters")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.parameters)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "feature",
    "enabled",
    "parameters",
  )
}
