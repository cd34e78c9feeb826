/*
 * Maps schema displayable resources onto the model enum, one at a time or as a list.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.DisplayableResource2

import com.garveno.backendlibrary.models.daldevel.DisplayableResource

object DisplayableResourceParser {

  /**
   * Only COMPANY_PARTICIPATION is recognised; null and every other value give UNKNOWN.
   */
  fun parse(displayableResource: DisplayableResource2?): DisplayableResource =
    when (displayableResource) {
      DisplayableResource2.COMPANY_PARTICIPATION -> DisplayableResource.COMPANY_PARTICIPATION
      else -> DisplayableResource.UNKNOWN
    }

  /**
   * A null list stays null rather than becoming empty, and each element goes through parse.
   */
  fun parseList(element: List<DisplayableResource2>?): List<DisplayableResource>? {
    return element?.map { parse(it) }
  }
}
