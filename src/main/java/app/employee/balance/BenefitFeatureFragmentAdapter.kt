/*
 * Converts BenefitFeatureFragment to and from JSON one field at a time. fromJson takes the three
 * names in whatever order they arrive and fills local variables. It builds the fragment once the
 * reader stops matching. toJson writes the same three names in a fixed order.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import app.schema.BenefitFeatureNameEnum
import adapters.IdentifierAdapter

internal object BenefitFeatureFragmentAdapter : Adapter<BenefitFeatureFragment> {
  /**
   * The when branches in fromJson match on each name's position here, so reordering this list must
   * be mirrored there.
   */
  private val RESPONSE_NAMES = listOf("feature", "enabled", "parameters")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BenefitFeatureFragment {
    var feature: BenefitFeatureNameEnum? = null
    var enabled: Boolean? = null
    var parameters: Any? = null
    // A field missing from the JSON keeps its null start value, so an empty object yields a
    // fragment with all three properties null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> feature = IdentifierAdapter.nullable().fromJson(reader, customScalarAdapters)
        1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> parameters = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BenefitFeatureFragment(
      feature = feature,
      enabled = enabled,
      parameters = parameters
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BenefitFeatureFragment
  ) {
    // No beginObject or endObject is called here, so the caller must already have opened the
    // enclosing object.
    writer.name("feature")
    IdentifierAdapter.nullable().toJson(writer, customScalarAdapters, value.feature)
    writer.name("enabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("parameters")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.parameters)
  }
}
