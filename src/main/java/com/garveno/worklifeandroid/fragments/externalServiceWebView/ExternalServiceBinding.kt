/*
 * Backs the data binding for an external-service web page. It holds the current ExternalService in
 * an observable field, turns a service into its label string resource, and passes back requests to
 * the listener given at construction.
 */
package com.garveno.worklifeandroid.fragments.externalServiceWebView

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.ui2.CommonStrings
import com.garveno.backendlibrary.models.enums.ExternalService

class ExternalServiceWebViewService(private val contract: BackListener) : BaseObservable() {

    val observables = ObservableField<ExternalService>()

    // Maps a service to its label resource; UNKNOWN or no service is rejected
    fun getServiceLabel(service: ExternalService?): Int {
        return when (service) {
            ExternalService.PRESSING -> CommonStrings.pressing
            ExternalService.SPORT -> CommonStrings.sport
            ExternalService.MASSAGE -> CommonStrings.massage
            ExternalService.EPICERY -> CommonStrings.epicery
            ExternalService.NEEDELP -> CommonStrings.needelp
            ExternalService.LIBHEROS -> CommonStrings.libheros
            // Listing null here makes the when exhaustive, so a new enum constant without a branch
            // fails to compile.
            ExternalService.UNKNOWN, null -> throw IllegalArgumentException()
        }
    }

    fun goBack() {
        contract.onBack()
    }

    interface BackListener {
        fun onBack()
    }
}
