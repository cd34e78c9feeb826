package app.wallet

/**
 * The wallet flag as the card item and the card activation read it.
 */
object FeatureFlags2 {

    fun isEnabled(): Boolean = FeatureFlags.isWalletEnabled()
}
