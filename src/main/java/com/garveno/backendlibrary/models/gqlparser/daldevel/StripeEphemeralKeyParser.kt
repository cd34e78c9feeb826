/*
 * Copies the ephemeral key value from a Stripe ephemeral key fragment into the domain
 * StripeEphemeralKey.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import cards.fragments.StripeEphemeralKeyFragment
import com.garveno.backendlibrary.models.daldevel.StripeEphemeralKey

object StripeEphemeralKeyParser {

    /**
     * The fragment must be non-null. Its ephemeralKey is passed through unchanged.
     */
    fun parse(stripeEphemeralKeyFragment: StripeEphemeralKeyFragment): StripeEphemeralKey {
        return with(stripeEphemeralKeyFragment) {
            StripeEphemeralKey(
                ephemeralKey = ephemeralKey,
            )
        }
    }

}
