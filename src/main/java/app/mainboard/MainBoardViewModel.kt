/*
 * A view model that answers three startup questions for the main board and runs sign-in. Backend
 * and login calls are subscribed with observers bound to this view model. checkChargesSettled,
 * checkAppVersionSupported and loadEmployeeCard report through caller callbacks. signInWithTokens
 * reports through the state, cardState and boardState LiveData fields instead. checkChargesSettled
 * and checkAppVersionSupported can answer without a network call.
 */
package app.mainboard

import android.content.Context
import app.feature.checks.PaymentDateTracker
import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.payslip.LoginFlow
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.backendlibrary.models.daldevel.Employee
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import org.json.JSONArray
import org.json.JSONException

class MainBoardViewModel : LoadingViewModel() {

    /**
     * Fired with no payload by each of the four refused or failed sign-in outcomes, so observers
     * cannot tell them apart.
     */
    val state = createActionLiveData()
    /**
     * Receives the card only when sign-in is allowed, a card exists and withPaymentCardTab is
     * exactly true.
     */
    val cardState = createSingleParamLiveData<Card>()
    val boardState = createSingleParamLiveData<MainBoardData>()

    /**
     * As built in signInWithTokens, withPaymentCardTab here is true when a card exists but the
     * login flag was false or null, and false whenever there is no card.
     */
    data class MainBoardData(val withPaymentCardTab: Boolean, val userCard: Card?, val hasWSFeature: Boolean)

    fun checkChargesSettled(employeeId: String, callback: (isPending: Boolean) -> Unit) {

        // A recent payment skips the charge request and reports nothing pending.
        if (PaymentDateTracker.isRecentlyPaid()) {
            callback(false)
            return
        }

        BackendManager.getLazyInstance().employeeManager.getEmployeeCharges(employeeId).subscribe(object : BaseResultObserver<Any?>(this@MainBoardViewModel) {

            override fun onSuccess(o: Any?) {
                @Suppress("UNCHECKED_CAST")
                chargesLoaded(o as List<Charge>?)
            }

            fun chargesLoaded(charges: List<Charge>?) {

                // A null list sums to 0.0, so it is not pending; charges of 10.0 and -10.0 also
                // sum to 0.0 and count as settled.
                val hasPendingCharges =
                    (charges?.map { charge -> charge.amount.amount }
                        ?.sum() ?: 0.0) != 0.0

                callback(!charges.isNullOrEmpty() && hasPendingCharges)
            }
        })
    }

    fun checkAppVersionSupported(context: Context, callback: (mustUpdate: Boolean) -> Unit) {
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // check version
        val whitelistedAppVersions = Firebase.remoteConfig.getString("whitelisted_app_version_codes")
        try {
            // mustUpdate = true si la versió de l'app és igual o superior a la primera de la llista i no hi apareix
            // parsem l'string que te el format: [5,6,7,8,9]
            val jsonArray = JSONArray(whitelistedAppVersions)
            val whitelistedVersions = mutableListOf<Int>()
            for (i in 0 until jsonArray.length()) {
                whitelistedVersions.add(jsonArray.getInt(i))
            }

            // The first entry acts as the minimum, not the smallest value. With [5,6,7,8,9],
            // version 10 must update, version 7 is listed so it need not, and version 3 is below 5
            // so it need not.
            val minAppVersion = whitelistedVersions.firstOrNull()
            if (minAppVersion != null) {
                callback(
                    versionCode >= minAppVersion
                        && !whitelistedVersions.contains(versionCode))
            } else {
                // An empty array, such as "[]", never forces an update.
                callback(false)
            }
        } catch (e: JSONException) {
            // in case of error parsing configuration, unlock experience
            callback(false)
        } catch (e: NumberFormatException) {
            // in case of error parsing configuration, unlock experience
            callback(false)
        }
    }

    fun loadEmployeeCard(employeeId: String, callback: (card: Card?) -> Unit) {

        BackendManager.getLazyInstance().employeeManager.getEmployee(employeeId)
            .subscribe(object : BaseResultObserver<Any?>(
                this@MainBoardViewModel,
                LoaderType.NO_RESOLUTION
            ) {
                // A non-null result that is not an Employee makes this cast throw.
                override fun onSuccess(o: Any?) = employeeLoaded(o as Employee?)

                // Errors reach the caller as a null card, the same as an employee with no card.
                override fun showErrors(errors: ErrorsContainer) {
                    callback(null)
                }

                fun employeeLoaded(employee: Employee?) {
                    callback(employee?.card)
                }
            })
    }

    fun signInWithTokens(token: String, refreshToken: String) {
        LoginFlow
            .login(token, refreshToken)
            .subscribe(
                object : LoginFlow.LoginCallback(this) {
                    override fun onApplicantNotAllowed() = invokeAction(state)

                    override fun onEmployerNotAllowed() = invokeAction(state)

                    override fun onHrNotAllowed() = invokeAction(state)

                    override fun onLoginFailed() = invokeAction(state)

                    override fun onLoginAllowed(
                        userCard: Card?,
                        withPaymentCardTab: Boolean?,
                        hasWSFeature: Boolean
                    ) {
                        // A null withPaymentCardTab takes the else branch, like false.
                        userCard?.let {
                            if (withPaymentCardTab == true) {
                                invokeLiveData(cardState, userCard)
                            } else {
                                invokeLiveData(
                                    boardState,
                                    MainBoardData(true, userCard, hasWSFeature)
                                )
                            }
                        } ?: run {
                            // Without a card the board never gets the payment card tab.
                            invokeLiveData(boardState, MainBoardData(false, null, hasWSFeature))
                        }
                    }
                }
            )
    }

    companion object
}
