/*
 * Builds the navigation action that opens the password confirmation destination, carrying one
 * EnteredUserInformation as its argument. createAction is the only way to obtain one, since the
 * implementing class is private.
 */
package com.garveno.useraccountmodule.fragments.account.edit

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import ids.ViewIds
import java.io.Serializable

abstract class StartPasswordConfirmActions {

    companion object {
        fun createAction(userInfo: EnteredUserInformation): NavDirections = ActionStartPasswordConfirm(userInfo)
    }

    private class ActionStartPasswordConfirm(private val userInfo: EnteredUserInformation) : NavDirections {

        // Navigation action id
        override val actionId: Int get() = ViewIds.actionStartPasswordConfirm

        // Navigation arguments holding the user info
        override val arguments: Bundle get() {
            // A new Bundle is built on every read. EnteredUserInformation implements Parcelable,
            // so the first branch is always the one taken and the value is stored under the key
            // "userInfo".
            val result = Bundle()
            when {
                Parcelable::class.java.isAssignableFrom(EnteredUserInformation::class.java) -> result.putParcelable("userInfo", userInfo as Parcelable)
                Serializable::class.java.isAssignableFrom(EnteredUserInformation::class.java) -> result.putSerializable("userInfo", userInfo as Serializable)
                else -> throw UnsupportedOperationException(EnteredUserInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Two actions are equal when their user info is equal, which for the data class means all
         * six fields match. hashCode uses the same value, so the two stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStartPasswordConfirm) return false

            if (userInfo != other.userInfo) return false

            return true
        }

        override fun hashCode(): Int {
            return userInfo.hashCode()
        }

        override fun toString(): String = "ActionStartPasswordConfirm(userInfo=$userInfo)"
    }
}
