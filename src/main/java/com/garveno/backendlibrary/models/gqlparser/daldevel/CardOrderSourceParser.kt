/*
 * Translates the schema card order source into the model enum, keeping ORDER, MANUAL and
 * EXPIRATION by name.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.CardOrderSource2

import com.garveno.backendlibrary.models.daldevel.CardOrderSource

object CardOrderSourceParser {

  /**
   * Null or any other schema value falls to UNKNOWN instead of failing.
   */
  fun parse(status: CardOrderSource2?): CardOrderSource =
    when (status) {
      CardOrderSource2.ORDER -> CardOrderSource.ORDER
      CardOrderSource2.MANUAL -> CardOrderSource.MANUAL
      CardOrderSource2.EXPIRATION -> CardOrderSource.EXPIRATION
      else -> CardOrderSource.UNKNOWN
    }
}
