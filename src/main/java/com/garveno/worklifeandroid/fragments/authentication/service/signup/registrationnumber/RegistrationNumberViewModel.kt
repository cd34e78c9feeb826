/*
 * Holds the sign-up registration-number field and its error state for data binding. Next submits a
 * non-empty value through Callback. Next with an empty or null value, or losing focus while it is
 * empty, sets errorMessage and then showError. Any new value written to registrationNumber hides
 * the error again.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signup.registrationnumber

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import resources.StringIdResources

class RegistrationNumberViewModel(private val contract: Callback) : BaseObservable() {

    interface Callback {
        fun onSubmit(registrationNumber: String)
    }

    val registrationNumber = object : ObservableField<String?>() {
        override fun set(value: String?) {
            super.set(value)
            // Every set, even an empty one, clears the error; it only comes back after the next
            // check on Next or on focus loss.
            showError.set(false)
        }
    }

    val showError: ObservableField<Boolean> = ObservableField(false)
    val errorMessage: ObservableField<Int> = ObservableField()

    private fun isValid(registrationNumber: String?): Boolean {
        return !registrationNumber.isNullOrEmpty()
    }

    private fun validate(registrationNumber: String?) {
        if (!isValid(registrationNumber)) {
            showErrorMessage(StringIdResources.inputCannotBeEmpty)
        }
    }

    private fun showErrorMessage(messageResId: Int) {
        errorMessage.set(messageResId)
        showError.set(true)
    }


    fun onNextClicked() {
        if(isValid(registrationNumber.get())) {
            registrationNumber.get()?.let { contract.onSubmit(it) }
        } else {
            validate(registrationNumber.get())
        }
    }

    fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            validate(registrationNumber.get())
        }
    }
}
