package wallet

import android.content.Context
import app.wallet.GooglePayManager
import payment.TokenInfo

/**
 * Whether a card can be added to the wallet, told through a callback: the card's token when it is
 * in the wallet, ready when it is not yet, a failure otherwise.
 */
object WalletHelper {

    enum class WalletError {
        NO_ACTIVE_WALLET,
        TOKEN_INACTIVE,
        OTHER
    }

    interface WalletCallback {
        fun onLoading()
        fun onError(error: Exception)
        fun onFailure(error: WalletError)
        fun onReady()
        fun onTokenInfo(tokenInfo: TokenInfo)
    }

    fun checkCard(context: Context, last4: String, callback: WalletCallback) {
        callback.onLoading()
        GooglePayManager.fetchTokens(context, last4, object : GooglePayManager.TokenCallback {
            override fun onTokenFound(token: TokenInfo) = callback.onTokenInfo(token)

            override fun onNoTokenFound() = callback.onReady()

            override fun onTokenInactive() = callback.onFailure(WalletError.TOKEN_INACTIVE)

            override fun onFailure(e: Exception) = callback.onError(e)

            override fun onGooglePayErrorCode(code: GooglePayManager.GooglePayErrorCode) = callback.onFailure(
                if (code == GooglePayManager.GooglePayErrorCode.NO_ACTIVE_WALLET) WalletError.NO_ACTIVE_WALLET else WalletError.OTHER
            )
        })
    }
}
