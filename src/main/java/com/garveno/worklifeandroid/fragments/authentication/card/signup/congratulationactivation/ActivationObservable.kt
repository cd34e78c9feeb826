/*
 * Holds the first name shown through data binding and passes continue clicks on to the
 * ActivationListener given at construction.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signup.congratulationactivation

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

class ActivationObservable(private val listener: ActivationListener) : BaseObservable() {

    val firstName = ObservableField<String>()

    fun onContinueClicked() {
        listener.onContinue()
    }

    interface ActivationListener {
        fun onContinue()
    }
}
