/*
 * Maps the schema card status onto the model CardStatus, keeping the six known states by name.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.CardStatus2

import com.garveno.backendlibrary.models.daldevel.CardStatus

object CardStatusParser {

  /**
   * Null and any schema value not listed below both yield UNKNOWN, so the result is never null.
   */
  fun parse(status: CardStatus2?): CardStatus =
    when (status) {
      CardStatus2.ACTIVE -> CardStatus.ACTIVE
      CardStatus2.LOST_STOLEN -> CardStatus.LOST_STOLEN
      CardStatus2.ORDERED -> CardStatus.ORDERED
      CardStatus2.CANCELED -> CardStatus.CANCELED
      CardStatus2.SHIPPED -> CardStatus.SHIPPED
      CardStatus2.PENDING_CONFIRMATION -> CardStatus.PENDING_CONFIRMATION
      else -> CardStatus.UNKNOWN
    }
}
