/*
 * Describes the navigation from the welcome screen to onboarding. The companion factory wraps an
 * OnBoardingParams in a private NavDirections whose arguments getter builds a fresh Bundle on each
 * read, storing the params under the key on_boarding_params.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.welcome

import ResIds.ViewIds

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams

import java.io.Serializable

abstract class WelcomeFragmentDirections private constructor() {
  private data class ActionGoToOnboardingWhat(
    val onBoardingParams: OnBoardingParams
  ) : NavDirections {
    override val actionId: Int = ViewIds.actionGoToOnboarding

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a params type implementing both is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
        } else {
          // Reached on every read of arguments if the type implements neither interface.
          throw UnsupportedOperationException(OnBoardingParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionGoToOnboarding(onBoardingParams: OnBoardingParams): NavDirections =
        ActionGoToOnboardingWhat(onBoardingParams)
  }
}
