/*
 * Builds the action leading to the onboarding step with one OnBoardingParams value. The companion
 * factory hides the private data class, and a new Bundle is built on each read of arguments.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.how

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable
import res.R

abstract class OnBoardingHowFragmentDirections private constructor() {
    private data class ActionGoToOnboardingData(
        val onBoardingParams: OnBoardingParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_go_to_onboarding_data

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the declared class, not the instance, so every call takes the
                // same branch, and Parcelable wins if both are implemented.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
                } else {
                    // Thrown on each read of arguments, not when the action is created.
                    throw UnsupportedOperationException(
                        OnBoardingParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionGoToOnboarding(onBoardingParams: OnBoardingParams): NavDirections =
            ActionGoToOnboardingData(onBoardingParams)
    }
}
