/*
 * Builds the navigation actions that leave the welcome screen. Two actions carry no arguments and
 * use ActionOnlyNavDirections; the other four wrap their values in private data classes whose
 * arguments getter writes each value into a new Bundle under a fixed key. The companion factories
 * are the only way to create them, and they return them typed as NavDirections, so the argument
 * classes stay hidden from callers. Action ids come partly from ViewIds and partly from R.
 */
package com.garveno.worklifeandroid.fragments.authentication.welcome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.config5.ViewIds
import com.garveno.daldevel.android.R

abstract class WelcomeFragmentDirections {

    private data class ActionStartActivation(private val token: String) : NavDirections {
        override val actionId: Int = ViewIds.actionStartActivation

        /**
         * A new Bundle is built on every read; these string keys must match the argument names the
         * destination reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("token", token)
            }
    }

    private data class ActionStartPassword(private val email: String) : NavDirections {
        override val actionId: Int = R.id.actionStartPassword

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
            }
    }

    /**
     * All four values travel in one action; isActivating is stored as a boolean while the other
     * three are strings.
     */
    private data class ActionStartCardPinCode(
        private val email: String,
        private val token: String,
        private val phoneLast2: String,
        private val isActivating: Boolean
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartCardPinCode

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", email)
                putString("token", token)
                putString("phoneLast2", phoneLast2)
                // Stored with putBoolean, so the destination must read it as a boolean; reading
                // this key as a string would give null.
                putBoolean("isActivating", isActivating)
            }

    }

    /**
     * cardNumberPrefix may be null; putString then stores the key with a null value rather than
     * leaving it out.
     */
    private data class ActionStartCardWithUi(private val cardNumberPrefix: String?) : NavDirections {
        override val actionId: Int = R.id.actionStartCardWithUi

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("cardNumberPrefix", cardNumberPrefix)
            }
    }

    companion object {

        /**
         * Carries no arguments.
         */
        fun defaultAction(): NavDirections =
            ActionOnlyNavDirections(ViewIds.defaultAction)

        fun actionStartActivation(token: String): NavDirections =
            ActionStartActivation(token)

        fun actionStartPassword(email: String): NavDirections =
            ActionStartPassword(email)

        fun actionStartCardWithUi(cardNumberPrefix: String?): NavDirections =
            ActionStartCardWithUi(cardNumberPrefix)

        /**
         * Carries no arguments, like defaultAction.
         */
        fun actionStartOnboard(): NavDirections =
            ActionOnlyNavDirections(R.id.actionStartOnboard)

        /**
         * Callers only ever see NavDirections; the private data classes compare equal when their
         * arguments match. isActivating defaults to false.
         */
        fun actionStartCardPinCode(
            email: String,
            token: String,
            phoneLast2: String,
            isActivating: Boolean = false
        ): NavDirections =
            ActionStartCardPinCode(email, token, phoneLast2, isActivating)
    }

}
