/*
 * Builds the navigation actions that leave the sworn-statement onboarding step. Each of the two
 * companion factory methods wraps the given OnBoardingParams in a private NavDirections
 * implementation tied to one action id. Both implementations pack the params into a fresh Bundle
 * under the key "on_boarding_params" each time arguments is read. The put call is chosen at
 * runtime by checking which interface the OnBoardingParams class implements. Equality, hashing and
 * toString depend only on the wrapped params, so two actions of the same class with equal params
 * compare equal.
 */
package com.garveno.paymentcardmodule.fragment.onboarding.swornstatement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import resources.ResIds
import java.io.Serializable

abstract class OnBoardingSwornStatementDirections {
    companion object Factory {
        /**
         * Returns the action bound to the congratulation destination id; callers see it only as
         * NavDirections, so the private class stays hidden.
         */
        fun toCongratulation(onBoardingParams: OnBoardingParams): NavDirections {
            return GoToCongratulationAction(onBoardingParams = onBoardingParams)
        }
        /**
         * Same as toCongratulation, but bound to the notification destination id.
         */
        fun toNotification(onBoardingParams: OnBoardingParams): NavDirections {
            return GoToNotificationAction(onBoardingParams = onBoardingParams)
        }
    }

    private class GoToCongratulationAction(
        private val onBoardingParams: OnBoardingParams,
    ): NavDirections {
        override val actionId: Int = ResIds.ViewIds.actionGoToOnboardingCongratulation

        /**
         * Computed on every read, so each caller gets a new Bundle; the key string is the only
         * link to the argument name read on the receiving side.
         */
        override val arguments: Bundle
            get() {
                val parcelized = OnBoardingParams::class.java
                // Parcelable is checked first, so a class that implements both interfaces is
                // always stored with putParcelable.
                val boolean = Parcelable::class.java.isAssignableFrom(parcelized)
                return Bundle().apply {
                    when {
                        boolean -> {
                            putParcelable(
                                "on_boarding_params",
                                onBoardingParams as Parcelable
                            )
                        }
                        // Reached only when the class is not Parcelable; the cast below cannot
                        // fail, because this class check has already passed.
                        Serializable::class.java.isAssignableFrom(parcelized) -> {
                            putSerializable(
                                "on_boarding_params",
                                onBoardingParams  as Serializable,
                            )
                        }
                        else -> {
                            // Thrown from the getter, so a params type with neither interface
                            // fails only when arguments is first read, not when the action is
                            // built.
                            throw UnsupportedOperationException("${OnBoardingParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }

                }
            }

        /**
         * Compares by the wrapped params only; an instance of the notification action is never
         * equal to this one, even with the same params, because of the type check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToCongratulationAction) return false
            if (onBoardingParams != other.onBoardingParams) return false
            return true
        }

        override fun hashCode(): Int {
            // Hashes only the params, matching what equals compares.
            return onBoardingParams.hashCode()
        }

        override fun toString(): String {
            return "ActionGoToOnboardingCongratulation(onBoardingParams=$onBoardingParams)"
        }
    }

    private class GoToNotificationAction(
        private val onBoardingParams: OnBoardingParams,
    ): NavDirections {
        /**
         * Its arguments, equals and hashCode mirror GoToCongratulationAction; only the id, the
         * type check in equals and the toString label differ.
         */
        override val actionId: Int = ResIds.ViewIds.actionGoToOnboardingNotification

        override val arguments: Bundle
            get() {
                val parcelized = OnBoardingParams::class.java
                val boolean = Parcelable::class.java.isAssignableFrom(parcelized)
                return Bundle().apply {
                    when {
                        boolean -> {
                            putParcelable(
                                "on_boarding_params",
                                onBoardingParams as Parcelable
                            )
                        }
                        Serializable::class.java.isAssignableFrom(parcelized) -> {
                            putSerializable(
                                "on_boarding_params",
                                onBoardingParams  as Serializable,
                            )
                        }
                        else -> {
                            throw UnsupportedOperationException("${OnBoardingParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }

                }
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoToNotificationAction) return false
            if (onBoardingParams != other.onBoardingParams) return false
            return true
        }

        override fun hashCode(): Int {
            return onBoardingParams.hashCode()
        }

        override fun toString(): String {
            return "ActionGoToOnboardingNotification(onBoardingParams=$onBoardingParams)"
        }
    }
}
