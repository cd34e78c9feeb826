/*
 * Wraps the TapAndPay client and Stripe push provisioning for adding cards to Google Pay.
 * fetchTokens lists the device's tokens asynchronously, and handleTokenList turns each result into
 * one TokenCallback call. That call reports a matching active token, no match, an inactive match,
 * a known GMS status code or a generic failure. findToken relays those outcomes to the
 * screen-facing Callback. Failures are logged and sent to analytics as GooglePayErrorEvent. The
 * remaining methods start wallet creation, TapAndPay push provisioning or Stripe's launcher, and
 * their results return through the caller's activity or fragment.
 */
package app.wallet

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics3.AnalyticsDispatcher
import app.events2.GooglePayErrorEvent
import app.logging.AppLogger
import app.resources.R
import com.google.android.gms.common.api.ApiException
import com.stripe.android.pushProvisioning.PushProvisioningLauncher
import ephemeralkey.EphemeralKeyParcelable
import com.google.android.gms.tapandpay.TapAndPay as TapAndPayClients
import com.google.android.gms.tasks.Task
import com.google.android.gms.tapandpay.issuer.TokenInfo

object GooglePayManager {

    /**
     * Returns the object itself, which matches the .instance access used for the other managers
     * here.
     */
    val instance: GooglePayManager get() = this

    /**
     * handleTokenList matches statusCode against ApiException.statusCode. A status code with no
     * entry here falls through to onFailure.
     */
    enum class GooglePayErrorCode(val statusCode: Int) {
        NO_ACTIVE_WALLET(15002),

        TOKEN_NOT_FOUND(15003),

        INVALID_TOKEN_STATE(15004),

        ATTESTATION_ERROR(15005),

        UNAVAILABLE(15009),

        SAVE_CARD_ERROR(15019),

        INELIGIBLE_FOR_TOKENIZATION(15021),

        TOKENIZATION_DECLINED(15022),

        CHECK_ELIGIBILITY_ERROR(15023),

        TOKENIZE_ERROR(15024),

        TOKEN_ACTIVATION_REQUIRED(15025),
    }

    interface TokenCallback {
        fun onTokenFound(token: TokenInfo)
        fun onNoTokenFound()
        fun onTokenInactive()
        fun onFailure(e: Exception)
        /** Called when GMS returns one of the [GooglePayErrorCode] values. */
        fun onGooglePayErrorCode(code: GooglePayErrorCode)
    }

    /**
     * The token lookup as the card sub-actions screen receives it: an inactive token counts as
     * unavailable.
     */
    interface Callback {
        fun onTokenFound(tokenInfo: TokenInfo)
        fun onTokenNotFound()
        fun onUnavailable()
        fun onException(exception: Exception)
        fun onError(error: GooglePayErrorCode)
    }

    /**
     * Forwards each TokenCallback outcome to its Callback counterpart one to one, so the caller
     * still gets a single notification per lookup.
     */
    fun findToken(context: Context, last4: String, callback: Callback) {
        fetchTokens(context, last4, object : TokenCallback {
            override fun onTokenFound(token: TokenInfo) = callback.onTokenFound(token)
            override fun onNoTokenFound() = callback.onTokenNotFound()
            override fun onTokenInactive() = callback.onUnavailable()
            override fun onFailure(e: Exception) = callback.onException(e)
            override fun onGooglePayErrorCode(code: GooglePayErrorCode) = callback.onError(code)
        })
    }

    /**
     * The outcome of wallet creation is delivered to the activity's result handling under
     * requestCode.
     */
    fun launchWalletSetup(context: Context, activity: Activity, requestCode: Int) {
        TapAndPayClients.getClient(context)
            .createWallet(activity, requestCode)
    }

    fun fetchTokens(
        context: Context,
        targetLast4: String,
        callback: TokenCallback,
    ) {
        // The listener runs once the task completes, whether it succeeded or failed. A failure
        // therefore surfaces only when handleTokenList reads task.result.
        TapAndPayClients.getClient(context).listTokens()
            .addOnCompleteListener { task -> handleTokenList(callback, targetLast4, task) }
    }

    private fun handleTokenList(
        contract: TokenCallback,
        last4: String,
        task: Task<List<TokenInfo>>
    ) {
        try {
            // An empty list reports onNoTokenFound directly. A null result takes the else branch,
            // where the not-null assertion throws and the catch reports a failure.
            if (task.result != null && task.result!!.isEmpty()) {
                contract.onNoTokenFound()
            } else {
                // One list gives one callback. No token with a matching last4 calls
                // onNoTokenFound. A matching one calls onTokenFound when tokenState is 3 and
                // onTokenInactive otherwise.
                val matches = task.result!!.filter { it.last4 == last4 }
                val active = matches.firstOrNull { it.tokenState == 3 }
                if (matches.isEmpty()) contract.onNoTokenFound()
                else if (active != null) contract.onTokenFound(
                    active
                )
                else contract.onTokenInactive()
            }
        } catch (e: java.lang.Exception) {
            AppLogger.instance.logError(e.message ?: "TapAndPay error")
            // Reading the result of a failed Task throws, with the underlying error as the cause.
            // An ApiException whose status is listed goes to onGooglePayErrorCode, so 15002 gives
            // NO_ACTIVE_WALLET, and any other cause goes to onFailure.
            when (val cause = e.cause) {
                is ApiException -> {
                    val googlePayError = GooglePayErrorCode.entries
                        .find { it.statusCode == cause.statusCode }
                    if (googlePayError != null) {
                        contract.onGooglePayErrorCode(googlePayError)
                        reportGooglePayError(googlePayError)
                    } else {
                        contract.onFailure(e)
                        reportException(e)
                    }
                }
                else -> {
                    contract.onFailure(e)
                    reportException(e)
                }
            }
        }
    }

    /**
     * The event carries the numeric code as text plus the enum name, for example "15002" and
     * NO_ACTIVE_WALLET.
     */
    private fun reportGooglePayError(code: GooglePayErrorCode) {
        AppLogger.instance.logError("GooglePay error: ${code.statusCode} - ${code.name}")
        AnalyticsDispatcher.instance.dispatchEvent(
            GooglePayErrorEvent(code.statusCode.toString(), code.name)
        )
    }

    /**
     * No status code is known here, so the event's code field is empty and the message carries the
     * detail.
     */
    private fun reportException(e: Exception) {
        AppLogger.instance.logError("GooglePay error: ${e.message}")
        AnalyticsDispatcher.instance.dispatchEvent(
            GooglePayErrorEvent("", e.localizedMessage ?: "")
        )
    }

    /**
     * Pushes a token already known to Google Pay, using its reference id, cardholder name and
     * opaque card data. The network name comes from app resources, and the result returns to the
     * activity under requestCode.
     */
    fun startPushProvisioning(
        context: Context,
        activity: Activity,
        token: TokenInfo,
        requestCode: Int,
    ) {
        TapAndPayClients.getClient(context)
            .pushProvision(
                activity,
                token.tokenReferenceId,
                token.cardHolderName,
                context.getString(R.string.app_card_network_provider),
                token.opaquePaymentCard,
                requestCode,
            )
    }

    /**
     * Starts Stripe's push provisioning with an ephemeral key parcelable built from the employee,
     * the card and the token. A fragment with no context gets an empty network name.
     */
    fun startAddToWallet(
        fragment: Fragment,
        employeeId: String,
        cardId: String,
        ephemeralToken: String,
    ) {
        val paramKey = EphemeralKeyParcelable(employeeId, cardId, ephemeralToken)
        val name = fragment.context?.getString(R.string.app_card_network_provider) ?: ""
        PushProvisioningLauncher(
            fragment,
            PushProvisioningLauncher.PushProvisioningArgs(
                name,
                paramKey,
                false
            )
        ).launch()
    }

    /**
     * Sends a Stripe provisioning result's error code name and message to analytics. Unlike the
     * other reporting methods, it writes nothing to AppLogger.
     */
    fun reportStripeError(error: PushProvisioningLauncher.PushProvisioningResult) {
        AnalyticsDispatcher.instance.dispatchEvent(
            GooglePayErrorEvent(
                error.errorCode.name,
                error.errorMessage
            )
        )
    }
}
