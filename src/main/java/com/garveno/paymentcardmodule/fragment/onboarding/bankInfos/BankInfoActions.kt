/*
 * Builds the single navigation step out of the bank info screen: a NavDirections whose action id
 * targets the personal card destination. Its argument bundle carries the OnBoardingParams under
 * the key "on_boarding_params". The sealed class only hosts the private action type and its
 * factory. Callers go through create or actionToNextStep, which return equivalent directions. The
 * typealias lets the class also be used under the Directions-style name.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.bankInfos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.R
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

sealed class BankInfoActions {
    private class GoToPersonalCardAction(
        private val onBoardingParams: OnBoardingParams,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_go_to_onboarding_personal_card

        /**
         * A new Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // OnBoardingParams implements Parcelable, so this branch is the one taken for this
                // type.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    putParcelable("on_boarding_params", this@GoToPersonalCardAction.onBoardingParams)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                        throw UnsupportedOperationException(OnBoardingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    putSerializable("on_boarding_params", this@GoToPersonalCardAction.onBoardingParams as Serializable)
                }
            }

        /**
         * Equality depends only on the params, so it inherits the data-class equals of
         * OnBoardingParams, where the array field compares by reference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToPersonalCardAction) return false
            if (onBoardingParams != other.onBoardingParams) return false
            return true
        }

        override fun hashCode(): Int = onBoardingParams.hashCode()

        override fun toString(): String = "ActionGoToOnboardingPersonalCard(onBoardingParams=$onBoardingParams)"
    }

    companion object ActionFactory {
        fun create(onBoardingParams: OnBoardingParams): NavDirections = GoToPersonalCardAction(onBoardingParams)

        fun actionToNextStep(onBoardingParams: OnBoardingParams): NavDirections = create(onBoardingParams)
    }
}

typealias BankInfoActionsDirections = BankInfoActions
