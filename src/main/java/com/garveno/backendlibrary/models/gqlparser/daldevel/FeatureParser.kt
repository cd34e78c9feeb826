/*
 * Maps the schema's Feature2 to the model's Feature by name, with UNKNOWN as the fallback; the
 * string overload first converts the raw name through Feature2.fromRawValue.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.Feature2
import com.garveno.backendlibrary.models.daldevel.Feature

object FeatureParser {
  fun parse(feature: Feature2?): Feature {
    // A null feature, or one without its own branch, gives UNKNOWN, so the result is never null.
    return when (feature) {
      Feature2.DALDEVEL_SERVICES -> Feature.DALDEVEL_SERVICES
      Feature2.DISCOVER_BENEFITS -> Feature.DISCOVER_BENEFITS
      Feature2.REWARD_STATEMENT -> Feature.REWARD_STATEMENT
      Feature2.RECOMPUTE -> Feature.RECOMPUTE
      Feature2.PARTNERS -> Feature.PARTNERS
      else -> Feature.UNKNOWN
    }
  }

  /**
   * The same mapping for a feature read as its raw name.
   */
  fun parse(feature: String?): Feature = parse(feature?.let { Feature2.fromRawValue(it) })
}
