/*
 * Logs a user in from a pair of tokens and turns the backend's answers into a single login
 * decision. login saves the tokens and returns an Observable whose subscription chains nested
 * callbacks: first the profile request, then the employee's card, then the debt query. The chain
 * ends with one LoginToolResponse, emitted and followed by completion. LoginCallback subscribes to
 * that stream and routes the response to one of its outcome hooks, by card-employee status and
 * user type. Along the way the profile, the company palette data and the user information are
 * written into shared singletons that later code reads.
 */
package app.payslip

import app.config4.ConfigHolder
import app.feature.checks.PaletteManager
import app.feature.checks.PaymentDateTracker
import app.graphql.usecase.ApiResult
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.logging.AppLogger
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Applicant
import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.enums.UserRoles
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import user.UserInformation

object LoginFlow {

    /**
     * Subclasses supply the outcome hooks; a backend error reported through showErrors always ends
     * in onLoginFailed after the base handling.
     */
    abstract class LoginCallback(
        loadingViewModel: LoadingViewModel? = null,
        loaderType: LoaderType? = null
    ) : BaseResultObserver<Any?>(loadingViewModel, loaderType) {

        abstract fun onLoginFailed()

        abstract fun onLoginAllowed(card: Card?, hasDebt: Boolean?, cardEmployee: Boolean = false)

        abstract fun onHrNotAllowed()

        abstract fun onEmployerNotAllowed()

        abstract fun onApplicantNotAllowed()

        /**
         * The cast expects a LoginToolResponse or null; any other result type throws
         * ClassCastException.
         */
        override fun onSuccess(result: Any?) {
            handleLoginResponse(result as LoginToolResponse?)
        }

        /**
         * Declared final so no subclass can skip onLoginFailed on an error.
         */
        final override fun showErrors(errorsContainer: ErrorsContainer) {
            AppLogger.instance.logInfo("onAuthenticationError: Error: " + errorsContainer.exceptions.map { "${it.code}:${it.message}" })
            super.showErrors(errorsContainer)
            onLoginFailed()
        }

        /**
         * A null response triggers no hook. Otherwise, when isCardEmployee is false,
         * onHrNotAllowed runs. For a card employee, an Employer with a company is allowed with
         * cardEmployee true, an Employer without a company and without the EMPLOYER role gets no
         * hook, an Applicant is refused, and a null user is allowed with cardEmployee false. Any
         * other User subtype matches no branch and gets no hook.
         */
        fun handleLoginResponse(response: LoginToolResponse?) {
            if (response != null) {
                if (response.isCardEmployee) {
                    when (val user = response.userWS) {
                        is Employer -> {
                            if (user.company != null) {
                                onLoginAllowed(response.card, response.hasDebt, true)
                            } else if (user.roles.contains(UserRoles.EMPLOYER)) {
                                AppLogger.instance.logInfo("Login: Not allowed user is employer (nannyco)")
                                onEmployerNotAllowed()
                            }
                        }
                        is Applicant -> {
                            AppLogger.instance.logInfo("Login: Not allowed user is Applicant (nannyco)")
                            onApplicantNotAllowed()
                        }
                        // Every response built in this object leaves userWS null, so card
                        // employees from login always reach this branch.
                        null -> {
                            onLoginAllowed(response.card, response.hasDebt)
                        }
                    }
                } else {
                    AppLogger.instance.logInfo("Login: Not allowed user HR")
                    onHrNotAllowed()
                }
            }
        }
    }

    /**
     * The defaults describe a card employee with no card and unknown debt; the plain
     * LoginToolResponse() is what gets emitted when the employee has no card.
     */
    data class LoginToolResponse(
        val isCardEmployee: Boolean = true,
        val userWS: User? = null,
        val card: Card? = null,
        val hasDebt: Boolean? = null,
    )

    fun saveTokens(accessToken: String, refreshToken: String) {
        BackendManager.getLazyInstance().tokenManagerWP.saveTokens(accessToken, refreshToken)
    }

    /**
     * The tokens are saved at once, before any subscription; the network work starts only on
     * subscribe and runs again for each new subscriber.
     */
    fun login(accessToken: String, refreshToken: String): Observable<ApiResult> {
        saveTokens(accessToken, refreshToken)

        return Observable.create { observable -> loginWithMe(observable) }
    }

    /**
     * An employee id on the current company selects the card-employee path; without one,
     * isCardEmployee = false is emitted, which the callback turns into onHrNotAllowed.
     */
    private fun loginWithMe(observable: ObservableEmitter<ApiResult>) {
        fetchMeCompany(observable) { me ->
            val employeeId = me?.currentCompany?.employeeId
            if (employeeId != null) {
                // employee can be null while employeeId is set; the user information is then not
                // stored, but the status check still runs.
                me?.currentCompany?.employee?.let { storeEmployeeCompany(it) }
                checkEmployeeStatusAndDebt(employeeId,observable)
            } else {
                emitLoginResponse(observable, LoginToolResponse(isCardEmployee = false))
            }
        }
    }

    private fun fetchMeCompany(observable: ObservableEmitter<ApiResult>, handleMe: (me: Me?) -> Unit) {
        BackendManager.getLazyInstance().cardUserManager.getMe().subscribe(object : BaseResultObserver<Any?>() {
            override fun onSuccess(result: Any?) {
                onMeLoaded(result as Me?)
            }

            fun onMeLoaded(me: Me?) {
                // Profile and palette data are stored before handleMe runs, so the next steps see
                // them; with a null profile the palette stores receive nulls.
                me?.let { LoggedUserManager.saveMeProfile(it) }
                PaletteManager.storeColorsJson(me?.currentCompany?.employee?.company?.color)
                PaletteManager.savePalette(me?.currentCompany?.employee?.company?.colorPalette)
                PaletteManager.storeSecondaryJson(me?.currentCompany?.employee?.company?.logoUrl)
                handleMe(me)
            }

            override fun onError(throwable: Throwable) {
                observable.onError(throwable)
                handleMe(null)
            }
        })
    }

    /**
     * Replaces the config's user information, passing the employee id, null and the company id in
     * that order.
     */
    private fun storeEmployeeCompany(employee: Employee) {
        val userInformation = UserInformation(employee.id, null, employee.companyId)
        ConfigHolder.config.setUserInformation(userInformation)
    }

    /**
     * With no card, the default LoginToolResponse() is emitted: a card employee with a null card
     * and null debt.
     */
    private fun checkEmployeeStatusAndDebt(employeeId: String, observable: ObservableEmitter<ApiResult>) {
        fetchEmployee(employeeId) { card ->
            if (card != null) {
                getEmployeeDebt(employeeId) { hasDebt ->
                    emitLoginResponse(observable, LoginToolResponse(card = card, hasDebt = hasDebt))
                }
            } else {
                emitLoginResponse(observable, LoginToolResponse())
            }
        }
    }

    private fun fetchEmployee(employeeId: String, handleEmployee: (employee: Card?) -> Unit) {
        BackendManager.getLazyInstance().employeeManager.getEmployee(employeeId).subscribe(object : BaseResultObserver<Any?>() {
            override fun onSuccess(result: Any?) {
                onEmployeeLoaded(result as Employee?)
            }

            // Errors are logged and treated as "no card", so a failed employee request still
            // completes the login stream instead of failing it.
            override fun showErrors(errorsContainer: ErrorsContainer) {
                AppLogger.instance.logError("getEmployee: Error: " + errorsContainer.exceptions.map { "${it.code}:${it.message}" })
                handleEmployee(null)
            }

            fun onEmployeeLoaded(employee: Employee?) {
                handleEmployee(employee?.card)
            }
        })
    }

    /**
     * When a recent payment is recorded, the debt request is skipped and hasDebt is false.
     */
    private fun getEmployeeDebt(employeeId: String, handleDebt: (hasDebt: Boolean) -> Unit) {
        if (PaymentDateTracker.isRecentlyPaid()) {
            handleDebt(false)
        } else {
            BackendManager.getLazyInstance().employeeManager.getDebts(employeeId).subscribe(object :
                BaseResultObserver<Any?>() {
                override fun onSuccess(result: Any?) {
                    onDebtResult(result as List<*>?)
                }

                // A failed debt request counts as no debt rather than failing the login.
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    AppLogger.instance.logError("getEmployeeDebt: Error: " + errorsContainer.exceptions.map { "${it.code}:${it.message}" })
                    handleDebt(false)
                }

                fun onDebtResult(result: List<*>?) {
                    // A null result counts as no debt; a list with one entry gives true, and an
                    // empty list gives false.
                    val hasDebt = result?.isNotEmpty() ?: false
                    AppLogger.instance.logInfo("getEmployeeDebt: hasDebt: $hasDebt")
                    handleDebt(hasDebt)
                }
            })
        }
    }

    /**
     * Each path of the chain calls this once, so the stream carries exactly one value and then
     * completes.
     */
    private fun emitLoginResponse(observable: ObservableEmitter<ApiResult>, response: LoginToolResponse) {
        observable.onNext(ApiResult(response, emptyList()))
        observable.onComplete()
    }
}
