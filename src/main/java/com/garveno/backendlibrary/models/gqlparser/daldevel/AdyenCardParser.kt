/*
 * Builds the domain AdyenCard from a fragment that wraps a generic card fragment plus device
 * details. Most fields come from the nested cardFragment, with status, order source and shipping
 * address handed to their own parsers. The device registration fields come from the outer
 * fragment.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import cards.fragments.AdyenCardFragment
import com.garveno.backendlibrary.models.daldevel.AdyenCard

object AdyenCardParser {
    fun parse(cardFragment: AdyenCardFragment): AdyenCard {
        // The shipping address is parsed only when its fragment is present and otherwise stays
        // null. The id is converted with toString and stays null when missing.
        return AdyenCard(
            id = cardFragment.cardFragment.id?.toString(),
            last4 = cardFragment.cardFragment.last4,
            expMonth = cardFragment.cardFragment.expMonth,
            expYear = cardFragment.cardFragment.expYear,
            shippingAddress = cardFragment.cardFragment.shippingAddress
                ?.stripeAddressFragment
                ?.let { StripeAddressParser.parse(it) },
            status = CardStatusParser.parse(cardFragment.cardFragment.status),
            blocked = cardFragment.cardFragment.blocked,
            orderSource = CardOrderSourceParser.parse(cardFragment.cardFragment.orderSource),
            expDate = cardFragment.cardFragment.expDate,
            shippingTrackingUrl = cardFragment.cardFragment.shippingTrackingUrl,
            shippingDate = cardFragment.cardFragment.shippingDate,
            orderDate = cardFragment.cardFragment.orderDate,
            deviceRegisteredAt = cardFragment.deviceRegisteredAt,
            deviceName = cardFragment.deviceName,
        )
    }
}
