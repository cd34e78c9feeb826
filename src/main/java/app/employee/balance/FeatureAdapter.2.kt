package app.employee.balance

import app.employee.balance.LiteEmployeeBenefitFragment.Feature
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads __typename, then rewinds so BenefitFeatureFragmentAdapter parses the same object from its
 * start.
 */
object FeatureAdapter : Adapter<Feature> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Feature {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Depends on a buffered reader. LiteEmployeeBenefitFragmentAdapter supplies one through
    // obj(true).
    reader.rewind()
    val benefitFeatureFragment = BenefitFeatureFragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename throws NullPointerException here.
    return Feature(
      __typename = __typename!!,
      benefitFeatureFragment = benefitFeatureFragment,
    )
  }

  /**
   * Fragment fields are written after __typename into the object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Feature) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    BenefitFeatureFragmentAdapter.toJson(writer, customScalarAdapters,
        value.benefitFeatureFragment)
  }
}
