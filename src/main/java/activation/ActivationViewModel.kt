/*
 * Turns a stored activation token into a logged-in session and tells the screen where to go next.
 * setTokenAndEmployee has to run before activate, because activate does nothing while the stored
 * value or its activationToken is null. A successful backend activation yields an AccessToken that
 * authenticate passes to LoginFlow. The login outcome is published as one of two single-fire
 * events, with a loader dialog shown while each call runs.
 */
package activation

import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import app.payslip.LoginFlow
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.AccessToken
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee

class ActivationViewModel : LoadingViewModel() {
	/**
	 * Carries the card, which may be null, and the credentialReset flag from login.
	 */
	private val mutableMainRedirectEvent = SingleLiveEvent<Pair<Card?, Boolean>>()
	val mainRedirectEvent: SingleLiveEvent<Pair<Card?, Boolean>>
		get() = mutableMainRedirectEvent

	private val mutableDebtRedirectEvent = SingleLiveEvent<Card>()
	val debtRedirectEvent: SingleLiveEvent<Card>
		get() = mutableDebtRedirectEvent


	private var tokenAndEmployee: TokenAndEmployee? = null

	fun setTokenAndEmployee(tokenAndEmployee: TokenAndEmployee) {
		this.tokenAndEmployee = tokenAndEmployee
	}

	fun activate() {
		if (tokenAndEmployee != null && tokenAndEmployee?.activationToken != null) {
			BackendManager.getInstance()
				.authenticationManager.activate(requireNotNull(tokenAndEmployee?.activationToken))
				.subscribe(object : BaseResultObserver<AccessToken?>(this, LoaderType.LOADER_DIALOG) {
					override fun onSuccess(accessToken: AccessToken?) {
						handleToken(accessToken)
					}

					private fun handleToken(accessToken: AccessToken?) {
						// A null AccessToken ends the flow here, so neither redirect event fires.
						if (accessToken != null) {
							authenticate(accessToken)
						}
					}
				})
		}
	}

	private fun authenticate(accessToken: AccessToken?) {
		// A missing access or refresh token is sent as an empty string rather than stopping the
		// login.
		LoginFlow
			.login(
				accessToken?.accessToken ?: "",
				accessToken?.refreshToken ?: ""
			)
			.subscribe(object : LoginFlow.LoginCallback(this, LoaderType.LOADER_DIALOG) {
				// Failed or disallowed logins emit no event, so the screen gets no redirect in
				// those cases.
				override fun onLoginFailed() {
				}

				override fun onLoginAllowed(card: Card?, cardDebt: Boolean?, credentialReset: Boolean) {
					if (card != null) {
						// Only an explicit true counts as debt; null or false fall through to the
						// main redirect.
						if (cardDebt == true) {
							AppLogger.instance.logDebug("AuthenticationSuccess: Debt detected: Redirection to debt")
							mutableDebtRedirectEvent.setValueSafely(card)
						} else {
							AppLogger.instance.logDebug("AuthenticationSuccess: Card ok: Redirection main")
							mutableMainRedirectEvent.setValueSafely(Pair(card, credentialReset))
						}
					} else {
						AppLogger.instance.logDebug("AuthenticationSuccess: Card null: Redirection main")
						mutableMainRedirectEvent.setValueSafely(Pair(card, credentialReset))
					}
				}

				override fun onApplicantNotAllowed() {
				}

				override fun onHrNotAllowed() {
				}

				override fun onEmployerNotAllowed() {
				}
			})
	}
}
