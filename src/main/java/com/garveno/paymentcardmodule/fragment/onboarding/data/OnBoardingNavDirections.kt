/*
 * Builds the navigation directions for the two exits from the onboarding data screen. Each
 * direction pairs a fixed action id with the onboarding params. Callers can get them only through
 * the companion factories, because the constructor and both classes are private.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.data

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable
import res.R

/**
 * The private constructor leaves the class as a namespace for its companion factories.
 */
abstract class OnBoardingNavDirections private constructor() {
  /**
   * Being a data class, two directions with equal params compare equal.
   */
  private data class ActionGoToOnboardingPersonalCard(
    val onBoardingParams: OnBoardingParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_onboarding_personal_card

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // The check looks at the declared params class, not the runtime object, and Parcelable is
        // tried first, so a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putParcelable("on_boarding_params", this.onBoardingParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          result.putSerializable("on_boarding_params", this.onBoardingParams as Serializable)
        } else {
          // This error is raised when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(OnBoardingParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGoToOnboardingPaymentMethods(
    val onBoardingParams: OnBoardingParams
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_onboarding_payment_methods

    override val arguments: Bundle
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

  companion object {
    /**
     * Used by the data fragment when the visible state is not true.
     */
    fun actionToPersonalCard(onBoardingParams: OnBoardingParams): NavDirections =
        ActionGoToOnboardingPersonalCard(onBoardingParams)

    fun actionToPaymentMethods(onBoardingParams: OnBoardingParams): NavDirections =
        ActionGoToOnboardingPaymentMethods(onBoardingParams)
  }
}
