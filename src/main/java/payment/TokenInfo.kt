package payment

/** A card's wallet token, as the card account screen receives it. */
typealias TokenInfo = com.google.android.gms.tapandpay.issuer.TokenInfo
