/*
 * Builds the navigation action that leaves the onboarding notification screen for the
 * congratulation screen. The companion factory wraps the params in a private NavDirections. Its
 * arguments bundle is rebuilt on each read and stores the params under "on_boarding_params", as a
 * Parcelable or a Serializable depending on which one OnBoardingParams implements. Equality and
 * hash depend only on the params.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.notification

import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable
import resourceids.ViewIds

abstract class OnBoardingNotificationDirections private constructor() {
  public companion object {
    public fun goToOnboardingCongratulation(onBoardingParams: OnBoardingParams): NavDirections =
        ActionGoToOnboardingCongratulation(onBoardingParams)
  }

  private class ActionGoToOnboardingCongratulation(
    private val onBoardingParams: OnBoardingParams,
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_go_to_onboarding_congratulation

    public override val arguments: android.os.Bundle
      get() {
        val result = android.os.Bundle()
        // The check is on the class, not the instance, so the same branch is taken every time;
        // Parcelable wins if both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
        } else {
          // Reached only when OnBoardingParams implements neither interface, and then every read
          // of arguments throws.
          throw UnsupportedOperationException(OnBoardingParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other !is ActionGoToOnboardingCongratulation) {
        return false
      }
      // Two actions holding equal params compare equal, which matches hashCode below.
      return onBoardingParams
          .equals(other.onBoardingParams)
    }

    public override fun hashCode(): Int {
      return onBoardingParams.hashCode()
    }

    public override fun toString(): String =
        "ActionGoToOnboardingCongratulation(" +
        "onBoardingParams=" + onBoardingParams + ")"
  }
}
