/*
 * Builds a domain StripeCard from a Stripe card fragment and its nested card fragment. It hands
 * the address, status and order source to their own parsers.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import cards.fragments.StripeCardFragment
import com.garveno.backendlibrary.models.daldevel.StripeCard

object StripeCardParser {

    fun parse(cardFragment: StripeCardFragment): StripeCard {
        // Two with scopes are stacked. Unqualified names resolve first against the inner
        // cardFragment.cardFragment and then against the outer fragment, so a name that exists on
        // both reads the inner one.
        return with(cardFragment) {
            with(cardFragment.cardFragment) {
                // id is turned into a String only when present. shippingAddress is null if the
                // wrapper or its address fragment is missing. status and orderSource go through
                // CardStatusParser and CardOrderSourceParser.
                StripeCard(
                    id = id?.toString(),
                    last4 = last4,
                    expMonth = expMonth,
                    expYear = expYear,
                    shippingAddress = shippingAddress?.stripeAddressFragment?.let { StripeAddressParser.parse(it) },
                    status = CardStatusParser.parse(status),
                    blocked = blocked,
                    orderSource = CardOrderSourceParser.parse(orderSource),
                    expDate = expDate,
                    shippingTrackingUrl = shippingTrackingUrl,
                    shippingDate = shippingDate,
                    orderDate = orderDate,
                    stripeId = stripeId,
                )
            }
        }
    }

}
