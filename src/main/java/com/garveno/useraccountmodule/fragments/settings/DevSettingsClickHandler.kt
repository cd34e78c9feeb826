/*
 * Forwards clicks from data-bound views to a Navigator, passing only the clicked view's Context,
 * so the fragment that supplies the Navigator decides where each option leads.
 */
package com.garveno.useraccountmodule.fragments.settings

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable

class DevSettingsClickHandler(private val contract: Navigator) : BaseObservable() {
    interface Navigator {
        fun navigateToFirstOption(context: Context)
        fun navigateToSecondOption(context: Context)
    }

    fun onFirstOptionClick(view: View) {
        contract.navigateToFirstOption(view.context)
    }

    fun onSecondOptionClick(view: View) {
        contract.navigateToSecondOption(view.context)
    }
}
