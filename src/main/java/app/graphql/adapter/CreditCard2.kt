/*
 * Holds the credit card fields that CreditCardAdapter reads and writes, with a custom toString.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Fragment as Operation2
import app.model.CardValidity2

data class CreditCard2(
  val alias: String?,
  val active: Boolean?,
  val currency: String?,
  val expirationDate: String?,
  val cardType: String?,
  val validity: CardValidity2?,
) : Operation2.Data {
  /**
   * The printed prefix is "CreditCard", not the class name CreditCard2.
   */
  override fun toString(): String =
    "CreditCard(alias=$alias, active=$active, currency=$currency, expirationDate=$expirationDate, " +
      "cardType=$cardType, validity=$validity)"
}
