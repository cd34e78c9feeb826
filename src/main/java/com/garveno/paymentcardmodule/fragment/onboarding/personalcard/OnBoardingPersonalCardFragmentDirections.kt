/*
 * Builds the two navigation actions that leave the personal-card step, each carrying the same
 * onboarding parameters. The constructor and both action types are private, so the companion
 * factories are the only way to create them, and they return plain NavDirections. Each action
 * pairs a fixed action id with a Bundle that is rebuilt on every read of arguments and holds the
 * parameters under the key on_boarding_params.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.personalcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable
import resourceids.ViewIds

class OnBoardingPersonalCardFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal parameters compare equal.
   */
  private data class ActionGoToSwornStatement(
    public val onBoardingParams: OnBoardingParams,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_go_to_sworn_statement

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, so the branch is the same for every call. Parcelable
        // wins when OnBoardingParams implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
        } else {
          // Reached only if OnBoardingParams implements neither interface. The error surfaces when
          // arguments is read, not when the action is created.
          throw UnsupportedOperationException(OnBoardingParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs its arguments exactly as ActionGoToSwornStatement does. Only the action id differs.
   */
  private data class ActionGoToOnboardingCongratulation(
    public val onBoardingParams: OnBoardingParams,
  ) : NavDirections {
    public override val actionId: Int = ViewIds.action_go_to_onboarding_congratulation

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
        } else {
          throw UnsupportedOperationException(OnBoardingParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The fragment uses this when the expanded state is true, and uses the congratulation action
     * otherwise.
     */
    public fun actionGoToSwornStatement(onBoardingParams: OnBoardingParams): NavDirections =
        ActionGoToSwornStatement(onBoardingParams)

    public fun actionGoToOnboardingCongratulation(onBoardingParams: OnBoardingParams): NavDirections
        = ActionGoToOnboardingCongratulation(onBoardingParams)
  }
}
