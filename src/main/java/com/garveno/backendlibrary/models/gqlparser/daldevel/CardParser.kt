/*
 * Builds a Card from the card selections of employee queries and of the activate and block
 * mutations. Each overload tries the Stripe fragment first and falls back to the Adyen fragment,
 * handing whichever is present to its own parser, and returns null when neither is set.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.card2.ActivateCardMutation
import app.card2.BlockCardMutation
import app.employee2.EmployeeFragment

import com.garveno.backendlibrary.models.daldevel.Card

object CardParser {

  fun parse(card: EmployeeFragment.Card1): Card? =
    card.stripeCardFragment?.let(StripeCardParser::parse)
      ?: card.adyenCardFragment?.let(AdyenCardParser::parse)

  fun parse(card: EmployeeFragment.Card2): Card? =
    card.stripeCardFragment?.let(StripeCardParser::parse)
      ?: card.adyenCardFragment?.let(AdyenCardParser::parse)

  /**
   * The fragments sit under activate here, and under block in the next overload, so a null
   * activate or block result gives null.
   */
  fun parse(card: ActivateCardMutation.Card2): Card? =
    card.activate?.stripeCardFragment?.let(StripeCardParser::parse)
      ?: card.activate?.adyenCardFragment?.let(AdyenCardParser::parse)

  fun parse(card: BlockCardMutation.Card2): Card? =
    card.block?.stripeCardFragment?.let(StripeCardParser::parse)
      ?: card.block?.adyenCardFragment?.let(AdyenCardParser::parse)
}
