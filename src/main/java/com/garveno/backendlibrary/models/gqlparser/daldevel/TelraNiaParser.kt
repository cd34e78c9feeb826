package com.garveno.backendlibrary.models.gqlparser.daldevel

import adapter.TelraNia
import com.garveno.backendlibrary.models.UIDashboardCard

object TelraNiaParser {
  /**
   * id becomes null unless it is a String. Missing colours become empty strings, and missing
   * static content becomes null.
   */
  private fun parse(telraNia: TelraNia): UIDashboardCard {
    return UIDashboardCard(
      telraNia.id as? String,
      TranslatableParser.parse(telraNia.title?.translatableFragment),
      TranslatableParser.parse(telraNia.description?.translatableFragment),
      telraNia.colors?.card ?: "",
      telraNia.colors?.card ?: "",
      TranslatableParser.parse(telraNia.cta?.translatableFragment),
      telraNia.colors?.button ?: "",
      null,
      telraNia.externalLink?.web?.toString(),
      telraNia.externalLink?.android,
      telraNia.staticContent?.translatableFragment?.let {
        TranslatableParser.parse(it)
      },
    )
  }

  /**
   * A null list gives an empty list; otherwise one card per benefit, in order.
   */
  fun parserList(benefs: List<TelraNia>?): List<UIDashboardCard> {
    return benefs?.map { parse(it) }?.toList() ?: listOf()
  }
}
