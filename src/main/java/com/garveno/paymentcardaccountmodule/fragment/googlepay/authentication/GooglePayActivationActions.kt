/*
 * Builds the navigation directions for the step that starts Google Pay activation, carrying an
 * ephemeral token, a card and an employee id. Callers only use create, which hides the private
 * implementation behind NavDirections. The implementation packs its three values into a fresh
 * Bundle each time its arguments are read. Equality and hashing compare all three values, so two
 * directions built from equal inputs are interchangeable.
 */
package com.garveno.paymentcardaccountmodule.fragment.googlepay.authentication

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.Card
import app.resources.ViewIds
import java.io.Serializable

abstract class GooglePayActivationActions {

    companion object {
        fun create(
                ephemeralToken: String,
                card: Card,
                employeeId: String
        ): NavDirections = ActionStartGooglePayActivation(ephemeralToken, card, employeeId)
    }

    private class ActionStartGooglePayActivation(
            private val ephemeralToken: String,
            private val card: Card,
            private val employeeId: String
    ) : NavDirections {
        /**
         * Every instance targets the same navigation action; only the Bundle contents differ.
         */
        override val actionId: Int = ViewIds.action_start_google_pay_activation

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ephemeralToken", this.ephemeralToken)
                // The check is on the Card class, not the instance, so the branch is the same
                // every time. A Card that is neither Parcelable nor Serializable fails only when
                // arguments is read, not when create is called.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putParcelable("card", this.card as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Card::class.java)) {
                        throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("card", this.card as Serializable)
                }
                result.putString("employeeId", this.employeeId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionStartGooglePayActivation) return false
            if (ephemeralToken != other.ephemeralToken) return false
            if (card != other.card) return false
            if (employeeId != other.employeeId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = ephemeralToken.hashCode()
            // Each step multiplies the running hash by 31 before adding the next field, so the
            // same values in different fields give different hashes.
            result = 31 * result + card.hashCode()
            result = 31 * result + employeeId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStartGooglePayActivation(ephemeralToken=$ephemeralToken, card=$card, employeeId=$employeeId)"
        }
    }
}
