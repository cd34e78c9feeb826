/*
 * Builds the navigation action that carries onboarding parameters from this screen to the next
 * one. The companion factory wraps the parameters in a private NavDirections value, whose
 * arguments getter packs them into a new Bundle each time it is read.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.what

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import resources.ViewIds
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

class OnBoardingWhatDirections private constructor() {
    private data class ActionGoToOnboardingHow(val onBoardingParams: OnBoardingParams) : NavDirections {
        override val actionId: Int = ViewIds.actionGoToOnboardingHow

        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // OnBoardingParams is a fixed type, so every call takes the same branch, and
                // Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
                } else {
                    throw UnsupportedOperationException(OnBoardingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * This is the only way to get the action, since both classes have private constructors.
         */
        fun actionGoToOnboardingHow(onBoardingParams: OnBoardingParams): NavDirections =
            ActionGoToOnboardingHow(onBoardingParams)
    }
}
