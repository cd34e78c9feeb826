package com.garveno.useraccountmodule.fragments.account.edit

import V1.y_2
import android.os.Bundle
import android.os.Parcelable
import ids.ViewIds
import java.io.Serializable

abstract class StartPasswordConfirmActions {

    companion object {
        fun createAction(userInfo: EnteredUserInformation): y_2 = ActionStartPasswordConfirm(userInfo)
    }

    private class ActionStartPasswordConfirm(private val userInfo: EnteredUserInformation) : y_2 {

        // Navigation action id
        override fun d(): Int = ViewIds.actionStartPasswordConfirm

        // Navigation arguments holding the user info
        override fun c(): Bundle {
            val result = Bundle()
            when {
                // EnteredUserInformation implements Parcelable, so the first branch is always
                // taken. The receiving side has to look up the key "userInfo".
                Parcelable::class.java.isAssignableFrom(EnteredUserInformation::class.java) -> result.putParcelable("userInfo", userInfo as Parcelable)
                Serializable::class.java.isAssignableFrom(EnteredUserInformation::class.java) -> result.putSerializable("userInfo", userInfo as Serializable)
                else -> throw UnsupportedOperationException(EnteredUserInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * Actions are equal when their user info is equal. Data-class equality compares all six
         * fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStartPasswordConfirm) return false

            if (userInfo != other.userInfo) return false

            return true
        }

        /**
         * Hashes the same single field equals compares, so equal actions hash alike.
         */
        override fun hashCode(): Int {
            return userInfo.hashCode()
        }

        override fun toString(): String = "ActionStartPasswordConfirm(userInfo=$userInfo)"
    }
}
