/*
 * Builds the navigation directions for the card password code step. create wraps an email and
 * mfaToken in a private NavDirections, so callers see only the interface.
 */
package com.garveno.worklifeandroid.fragments.authentication.card.signin.pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garveno.worklifeandroid.R

abstract class PinCodeActions {
    private class StartCardPasswordCodeAction(
        private val email: String,
        private val mfaToken: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_start_card_password_code

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, with the two strings under the
                // keys "email" and "mfaToken".
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("mfaToken", this.mfaToken)
                return result
            }

        /**
         * Two directions are equal when both email and mfaToken match. hashCode combines the same
         * two fields as 31 times the email hash plus the token hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartCardPasswordCodeAction) return false

            if (email != other.email) return false
            if (mfaToken != other.mfaToken) return false

            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            result = 31 * result + mfaToken.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStartCardPasswordCode(email=$email, mfaToken=$mfaToken)"
        }
    }

    companion object {
        fun create(email: String, mfaToken: String): NavDirections {
            return StartCardPasswordCodeAction(
                email,
                mfaToken
            )
        }
    }
}
