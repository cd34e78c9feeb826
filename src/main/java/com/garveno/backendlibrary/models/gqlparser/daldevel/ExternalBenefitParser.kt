package com.garveno.backendlibrary.models.gqlparser.daldevel

import adapter.ExternalBenefit
import com.garveno.backendlibrary.models.UIDashboardCard

object ExternalBenefitParser {
  /**
   * id becomes null unless it is a String. Missing colours become empty strings, and missing
   * static content becomes null.
   */
  private fun parse(externalBenefit: ExternalBenefit): UIDashboardCard {
    return UIDashboardCard(
      externalBenefit.id as? String,
      TranslatableParser.parse(externalBenefit.title?.translatableFragment),
      TranslatableParser.parse(externalBenefit.description?.translatableFragment),
      externalBenefit.colors?.card ?: "",
      externalBenefit.colors?.card ?: "",
      TranslatableParser.parse(externalBenefit.cta?.translatableFragment),
      externalBenefit.colors?.button ?: "",
      null,
      externalBenefit.externalLink?.web?.toString(),
      externalBenefit.externalLink?.android,
      externalBenefit.staticContent?.translatableFragment?.let {
        TranslatableParser.parse(it)
      },
    )
  }

  /**
   * A null list gives an empty list; otherwise one card per benefit, in order.
   */
  fun parserList(benefs: List<ExternalBenefit>?): List<UIDashboardCard> {
    return benefs?.map { parse(it) }?.toList() ?: listOf()
  }
}
