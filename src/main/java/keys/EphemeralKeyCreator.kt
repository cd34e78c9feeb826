package keys

/** Stripe's ephemeral key provider, under the name the card PIN code classes use. */
typealias EphemeralKeyCreator = com.stripe.android.EphemeralKeyProvider

/** Stripe's ephemeral key update listener, under the name the card PIN code classes use. */
typealias KeyUpdateListener = com.stripe.android.EphemeralKeyUpdateListener
