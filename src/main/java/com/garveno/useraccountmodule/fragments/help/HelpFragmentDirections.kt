/*
 * Builds argument-free NavDirections for two actions, one toward the FAQ destination and one
 * toward the contact destination; the private constructor leaves only these companion factories.
 */
package com.garveno.useraccountmodule.fragments.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.daldevel.android.R

class HelpFragmentDirections private constructor() {
    companion object {
        fun actionHelpFragmentToFaqFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionHelpFragmentToFaqFragment)

        fun actionHelpFragmentToContactFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionHelpFragmentToContactFragment)
    }
}
