/*
 * Converts card block reasons in both directions between the schema enum CardBlockReason2 and the
 * model CardBlockReason. parse reads schema values into the model, serialize turns model values
 * back, and the two when blocks mirror each other so a value survives a round trip.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.CardBlockReason2

import com.garveno.backendlibrary.models.daldevel.CardBlockReason

object CardBlockReasonParser {

  /**
   * The when has no else branch, so a new constant in CardBlockReason2 stops compilation until it
   * is mapped here; UNKNOWN__ becomes UNKNOWN, and the parameter is non-null.
   */
  fun parse(status: CardBlockReason2): CardBlockReason =
    when (status) {
      CardBlockReason2.LOST -> CardBlockReason.LOST
      CardBlockReason2.STOLEN -> CardBlockReason.STOLEN
      CardBlockReason2.DAMAGED -> CardBlockReason.DAMAGED
      CardBlockReason2.ONLINE_FRAUD -> CardBlockReason.ONLINE_FRAUD
      CardBlockReason2.NOT_WORKING -> CardBlockReason.NOT_WORKING
      CardBlockReason2.WRONG_ADDRESS -> CardBlockReason.WRONG_ADDRESS
      CardBlockReason2.NEVER_ARRIVED -> CardBlockReason.NEVER_ARRIVED
      CardBlockReason2.EXPIRED -> CardBlockReason.EXPIRED
      CardBlockReason2.UNKNOWN__ -> CardBlockReason.UNKNOWN
    }

  /**
   * Reverse of parse: UNKNOWN goes back to UNKNOWN__, so parse(serialize(x)) returns x for every
   * one of the nine values.
   */
  fun serialize(reason: CardBlockReason) =
    when (reason) {
      CardBlockReason.LOST -> CardBlockReason2.LOST
      CardBlockReason.STOLEN -> CardBlockReason2.STOLEN
      CardBlockReason.DAMAGED -> CardBlockReason2.DAMAGED
      CardBlockReason.ONLINE_FRAUD -> CardBlockReason2.ONLINE_FRAUD
      CardBlockReason.NOT_WORKING -> CardBlockReason2.NOT_WORKING
      CardBlockReason.WRONG_ADDRESS -> CardBlockReason2.WRONG_ADDRESS
      CardBlockReason.NEVER_ARRIVED -> CardBlockReason2.NEVER_ARRIVED
      CardBlockReason.EXPIRED -> CardBlockReason2.EXPIRED
      CardBlockReason.UNKNOWN -> CardBlockReason2.UNKNOWN__
    }
}
