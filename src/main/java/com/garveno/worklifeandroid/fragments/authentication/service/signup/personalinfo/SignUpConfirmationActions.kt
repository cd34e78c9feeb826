/*
 * Produces the navigation action that opens the sign-up confirmation destination, carrying one
 * boolean argument. The action class is private, so the companion factory is the only way to
 * obtain one.
 */
package com.garveno.worklifeandroid.fragments.authentication.service.signup.personalinfo

import androidx.navigation.NavDirections
import android.os.Bundle
import app.config5.ViewIds

abstract class SignUpConfirmationActions {
    companion object ActionFactory {
        fun createStartAction(hasWsFeatureEnabled: Boolean): NavDirections =
            ActionStartSignUpConfirmation(hasWsFeatureEnabled)
    }

    private class ActionStartSignUpConfirmation(
        private val hasWsFeatureEnabled: Boolean
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionStartSignUpConfirmation

        /**
         * Builds a new Bundle on each read. The key is "hasWSFeatureEnabled", with a
         * capitalisation that differs from the property name, and the receiving side must read
         * exactly that key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("hasWSFeatureEnabled", hasWsFeatureEnabled)
                return result
            }

        /**
         * Equality and hashCode depend only on the flag, so two actions built with the same flag
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStartSignUpConfirmation) return false
            return this.hasWsFeatureEnabled == other.hasWsFeatureEnabled
        }

        override fun hashCode(): Int = hasWsFeatureEnabled.hashCode()

        override fun toString() =
            "ActionStartSignUpConfirmation(hasWSFeatureEnabled=$hasWsFeatureEnabled)"
    }
}
