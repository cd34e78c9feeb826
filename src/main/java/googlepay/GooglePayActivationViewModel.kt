package googlepay

import app.loading.LoadingViewModel
import com.google.android.gms.tapandpay.issuer.TokenInfo

/**
 * What the wallet lookup found for the card: null until the lookup answers.
 */
class GooglePayActivationViewModel : LoadingViewModel() {
    var noActiveWallet: Boolean? = null
    var tokenFound: Boolean? = null
    var tokenInfo: TokenInfo? = null
}
