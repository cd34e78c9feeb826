/*
 * Copies the six fields of a Stripe address fragment into the domain StripeAddress. It is used by
 * StripeCardParser for shipping addresses.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import cards.fragments.StripeAddressFragment
import com.garveno.backendlibrary.models.daldevel.StripeAddress

object StripeAddressParser {

    /**
     * Each property is passed through unchanged, with no validation or formatting.
     */
    fun parse(stripeAddressFragment: StripeAddressFragment): StripeAddress {
        return with(stripeAddressFragment) {
            StripeAddress(
                line1 = line1,
                line2 = line2,
                city = city,
                administrativeArea = administrativeArea,
                postalCode = postalCode,
                country = country,
            )
        }
    }
}
