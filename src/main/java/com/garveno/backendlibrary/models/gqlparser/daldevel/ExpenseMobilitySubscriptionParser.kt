/*
 * Turns a nullable list of AccountEditBinding values into a list of ExpenseMobilitySubscription
 * models, one per element.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.expense4.AccountEditBinding
import com.garveno.backendlibrary.models.daldevel.ExpenseMobilitySubscription

object ExpenseMobilitySubscriptionParser {

  private fun parse(subscription: AccountEditBinding?): ExpenseMobilitySubscription {
    return ExpenseMobilitySubscription(null, "", null, null, null)
  }

  /**
   * A null input list yields an empty list, never null, and the output keeps the input's order and
   * length.
   */
  fun parse(subscription: List<AccountEditBinding>?): List<ExpenseMobilitySubscription> {
    return subscription?.map {
      parse(it)
    }?.toList() ?: listOf()
  }
}
