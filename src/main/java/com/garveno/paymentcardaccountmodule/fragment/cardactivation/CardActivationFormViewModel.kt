/*
 * Holds the state of a four-field activation code form for data binding. Setting any field clears
 * the error state. submitIfComplete either marks all fields in error when one is empty or, once
 * per attempt, joins the four values and passes them to the FormNavigator. The submitting flag
 * blocks further submits until onSubmitFail clears it, and the binding reads the same observables
 * through a second set of names.
 */
package com.garveno.paymentcardaccountmodule.fragment.cardactivation

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class CardActivationFormViewModel(private val contract: FormNavigator) : BaseObservable() {

    interface FormNavigator {
        fun onCloseRequested()
        fun onSubmit(code: String)
    }

    /**
     * Stays true after onSubmit is called, and only onSubmitFail sets it back to false.
     */
    var submitting = false

    val initialProgress = ObservableBoolean(true)
    val submitProgress = ObservableBoolean(false)
    val saveProgress = ObservableBoolean(false)
    val progressVisible = ObservableBoolean(false)

    // Form
    val mutableFirstSegment = object : ObservableField<String?>() {
        // updateErrorState runs on every set, even when the value is unchanged and ObservableField
        // does not notify its observers.
        override fun set(value: String?) {
            super.set(value)
            updateErrorState(false)
        }
    }
    val mutableSecondSegment = object : ObservableField<String?>() {
        override fun set(value: String?) {
            super.set(value)
            updateErrorState(false)
        }
    }
    val mutableThirdSegment = object : ObservableField<String?>() {
        override fun set(value: String?) {
            super.set(value)
            updateErrorState(false)
        }
    }
    val mutableFourthSegment = object : ObservableField<String?>() {
        override fun set(value: String?) {
            super.set(value)
            updateErrorState(false)
        }
    }

    // The first three segments as the screen's digit watchers fill them
    val firstSegment get() = mutableFirstSegment
    val secondSegment get() = mutableSecondSegment
    val thirdSegment get() = mutableThirdSegment

    val submitButtonEnabled = ObservableField(false)
    val continueEnabled = ObservableField(false)
    val cancelEnabled = ObservableField(false)
    val retryEnabled = ObservableField(false)

    val firstError = ObservableField<String?>()
    val secondError = ObservableField<String?>()
    val thirdError = ObservableField<String?>()
    val fourthError = ObservableField<String?>()

    val toolbarVisible = ObservableField(false)

    fun submitIfComplete() {
        // Null and empty values both count as missing.
        if (mutableFirstSegment.get()
                .isNullOrEmpty() || mutableSecondSegment.get()
                .isNullOrEmpty() || mutableThirdSegment.get()
                .isNullOrEmpty() || mutableFourthSegment.get().isNullOrEmpty()
        ) {
            updateErrorState(true)
        } else {
            // A second call while a submit is pending does nothing, so the code is sent at most
            // once per attempt.
            if (!submitting) {
                submitting = true
                updateErrorState(false)
                // Concatenates the fields in order with no separator, so "1", "2", "3", "4" gives
                // "1234".
                contract.onSubmit(
                    mutableFirstSegment.get() + mutableSecondSegment.get() + mutableThirdSegment.get() + mutableFourthSegment.get()
                )
            }
        }
    }

    /**
     * A failed activation lets the code be submitted again; progressVisible follows the flag.
     */
    fun onSubmitFail(showProgress: Boolean) {
        submitting = false
        progressVisible.set(showProgress)
    }

    fun onClose() {
        contract.onCloseRequested()
    }

    /**
     * All four enabled flags and toolbarVisible follow the error flag, so they are true only while
     * the form is in error.
     */
    fun updateErrorState(error: Boolean) {
        submitButtonEnabled.set(error)
        continueEnabled.set(error)
        cancelEnabled.set(error)
        retryEnabled.set(error)

        toolbarVisible.set(error)
        if (error) {
            // A single space gives each error a non-null value, and clearing sets null.
            firstError.set(" ")
            secondError.set(" ")
            thirdError.set(" ")
            fourthError.set(" ")
        } else {
            firstError.set(null)
            secondError.set(null)
            thirdError.set(null)
            fourthError.set(null)
        }
    }

    // The names the form's binding reads: one digit per field, in the order of the fields
    val cardNumber get() = mutableFirstSegment
    val firstName get() = mutableSecondSegment
    val lastName get() = mutableThirdSegment
    val phone get() = mutableFourthSegment
    val cardNumberError get() = firstError
    val firstNameError get() = secondError
    val lastNameError get() = thirdError
    val phoneError get() = fourthError
    /**
     * Each ErrorEnabled name reads one of the flags that updateErrorState sets together, so all
     * four switch on and off at once.
     */
    val cardNumberErrorEnabled get() = submitButtonEnabled
    val firstNameErrorEnabled get() = continueEnabled
    val lastNameErrorEnabled get() = cancelEnabled
    val phoneErrorEnabled get() = retryEnabled
    val headerVisible get() = toolbarVisible

    fun onBackClicked() = onClose()

    fun onSubmitClicked() = submitIfComplete()
}
