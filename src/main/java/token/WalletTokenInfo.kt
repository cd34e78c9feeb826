package token

/** The wallet's token as the card sub-menu's Google Pay check receives it. */
typealias WalletTokenInfo = com.google.android.gms.tapandpay.issuer.TokenInfo
