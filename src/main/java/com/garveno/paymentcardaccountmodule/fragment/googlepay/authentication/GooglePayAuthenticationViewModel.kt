/*
 * Runs two backend requests for the authentication screen, each through a BaseResultObserver that
 * shows a dialog loader, and reports results through callbacks. authenticateWithPassword maps
 * AuthenticationFailedWPException to onAuthenticationFailed and every other error to onSuccess
 * with a null token. checkEmailRegistered reports true only when the reset request returns true.
 */
package com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication

import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.network.errors.exceptions.AuthenticationFailedWPException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.graphql.usecase.BaseResultObserver

class GooglePayAuthenticationViewModel : LoadingViewModel() {

    interface AuthListener {
        fun onSuccess(authToken: String?)
        fun onAuthenticationFailed()
    }

    fun authenticateWithPassword(
        email: String?,
        password: String,
        listener: AuthListener
    ) {
        BackendManager.getLazyInstance().authenticationManager.signUp(
            email,
            password = password
        ).subscribe(object : BaseResultObserver<String?>(this, LoaderType.LOADER_DIALOG) {
            override fun showErrors(errors: ErrorsContainer) {
                // The base error handling runs first, so it happens before the listener is told
                // anything.
                super.showErrors(errors)
                // One matching exception among several is enough to report failed authentication.
                if (errors.exceptions.any { it is AuthenticationFailedWPException }) {
                    listener.onAuthenticationFailed()
                } else {
                    // The fragment receives a null token here and shows its generic error.
                    listener.onSuccess(null)
                }
            }

            override fun onSuccess(token: String?) {
                listener.onSuccess(token)
            }
        })
    }

    fun checkEmailRegistered(email: String, callback: (Boolean) -> Unit) {
        BackendManager.getLazyInstance().authenticationManager.sendPasswordReset(email)
            .subscribe(object : BaseResultObserver<Boolean?>(this, LoaderType.LOADER_DIALOG) {
                override fun showErrors(errors: ErrorsContainer) {
                    super.showErrors(errors)
                    // Any error is reported as not registered.
                    callback(false)
                }

                override fun onSuccess(res: Boolean?) {
                    // A null result counts as not registered, so the caller always gets a plain
                    // Boolean.
                    callback(res ?: false)
                }
            })
    }
}
