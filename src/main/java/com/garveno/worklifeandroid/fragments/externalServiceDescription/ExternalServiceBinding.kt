/*
 * Supplies the data-binding layout with resource ids for one external service and forwards the
 * screen's clicks to a Contract. Each lookup maps the enum through an exhaustive when to a title,
 * description, button text, small image or illustration. UNKNOWN has no resources, and every
 * lookup throws IllegalArgumentException for it, so callers must not pass it. The owning fragment
 * creates an instance with itself as the Contract, fills observable and only then hands the
 * instance to the binding.
 */
package com.garveno.worklifeandroid.fragments.externalServiceDescription

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.garveno.backendlibrary.models.enums.ExternalService
import resources.R

class ExternalServiceService(private val contract: Contract) : BaseObservable() {
    /**
     * Holds the service the screen shows. It starts empty, and the fragment sets it once from its
     * view model before binding.
     */
    val observable = ObservableField<ExternalService>()

    /**
     * The when is used as an expression over an enum, so it must name every constant. Adding a
     * constant stops compilation here and in the four sibling lookups until each gets a branch.
     */
    fun getTitleResId(externalService: ExternalService): Int {
        return when (externalService) {
            ExternalService.PRESSING -> R.string.title_pressing_https
            ExternalService.SPORT -> R.string.title_sport_https
            ExternalService.MASSAGE -> R.string.title_massage_https
            ExternalService.EPICERY -> R.string.title_epicery_https
            ExternalService.NEEDELP -> R.string.title_needelp_https
            ExternalService.LIBHEROS -> R.string.title_libheros_https
            // UNKNOWN has no title, so it throws without a message instead of returning an id.
            ExternalService.UNKNOWN -> throw IllegalArgumentException()
        }
    }

    fun getDescriptionResId(externalService: ExternalService): Int {
        return when (externalService) {
            ExternalService.PRESSING -> R.string.description_pressing_https
            ExternalService.SPORT -> R.string.description_sport_https
            ExternalService.MASSAGE -> R.string.description_massage_https
            ExternalService.EPICERY -> R.string.description_epicery_https
            ExternalService.NEEDELP -> R.string.description_needelp_https
            ExternalService.LIBHEROS -> R.string.description_libheros_https
            ExternalService.UNKNOWN -> throw IllegalArgumentException()
        }
    }

    fun getImageResId(externalService: ExternalService): Int {
        return when (externalService) {
            ExternalService.PRESSING -> R.drawable.ic_pressing
            ExternalService.SPORT -> R.drawable.ic_sport
            ExternalService.MASSAGE -> R.drawable.ic_massage
            ExternalService.EPICERY -> R.drawable.ic_epicery
            ExternalService.NEEDELP -> R.drawable.ic_needelp
            ExternalService.LIBHEROS -> R.drawable.ic_libheros
            ExternalService.UNKNOWN -> throw IllegalArgumentException()
        }
    }

    fun getButtonTextResId(externalService: ExternalService): Int {
        return when (externalService) {
            ExternalService.PRESSING -> R.string.start_external_service_pressing_https
            ExternalService.SPORT -> R.string.start_external_service_sport_https
            ExternalService.MASSAGE -> R.string.start_external_service_massage_https
            ExternalService.EPICERY -> R.string.start_external_service_epicery_https
            ExternalService.NEEDELP -> R.string.start_external_service_needelp_https
            ExternalService.LIBHEROS -> R.string.start_external_service_libheros_https
            ExternalService.UNKNOWN -> throw IllegalArgumentException()
        }
    }

    fun getIllustrationResId(externalService: ExternalService): Int {
        return when (externalService) {
            ExternalService.PRESSING -> R.drawable.illustration_pressing
            ExternalService.SPORT -> R.drawable.illustration_sport
            ExternalService.MASSAGE -> R.drawable.illustration_massage
            ExternalService.EPICERY -> R.drawable.illustration_epicery
            ExternalService.NEEDELP -> R.drawable.illustration_needelp
            ExternalService.LIBHEROS -> R.drawable.illustration_libheros
            ExternalService.UNKNOWN -> throw IllegalArgumentException()
        }
    }

    /**
     * The click handlers do no work of their own. The Contract implementation decides how to
     * navigate.
     */
    fun onBackClick() {
        contract.navigateBack()
    }

    fun onServiceClick(externalService: ExternalService) {
        contract.showService(externalService)
    }

    /**
     * Implemented by the fragment that owns navigation. showService receives the service the user
     * picked, and navigateBack leaves the screen.
     */
    interface Contract {
        fun showService(externalService: ExternalService)
        fun navigateBack()
    }
}
