/*
 * Builds the schema input BrowserInfo2 from the model BrowserInfo by copying its user agent and
 * accept header unchanged.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.BrowserInfo2

import com.garveno.backendlibrary.models.daldevel.BrowserInfo

object BrowserInfoParser {

  fun serialize(browserInfo: BrowserInfo) =
    BrowserInfo2(
      userAgent = browserInfo.userAgent,
      acceptHeader = browserInfo.acceptHeader
    )
}
