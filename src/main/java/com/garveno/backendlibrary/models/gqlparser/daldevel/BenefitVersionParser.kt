/*
 * Maps the generated schema enum BenefitVersion2 onto the model BenefitVersion, one value at a
 * time.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.BenefitVersion2

import com.garveno.backendlibrary.models.daldevel.BenefitVersion

object BenefitVersionParser {

  /**
   * Null and any schema value not listed below become UNKNOWN.
   */
  fun parse(version: BenefitVersion2?): BenefitVersion =
    when (version) {
      BenefitVersion2.CURRENT -> BenefitVersion.CURRENT
      BenefitVersion2.UPCOMING -> BenefitVersion.UPCOMING
      else -> BenefitVersion.UNKNOWN
    }
}
