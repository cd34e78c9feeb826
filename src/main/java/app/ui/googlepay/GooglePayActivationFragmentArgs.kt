/*
 * Holds the three navigation arguments for the Google Pay activation screen and rebuilds them from
 * a Bundle. fromBundle reads ephemeralToken, card and employeeId in turn and throws
 * IllegalArgumentException as soon as one is absent or maps to null, so a constructed instance
 * never holds a null field. equals, hashCode and toString all cover the same three fields, so two
 * instances built from equal values compare equal and hash alike.
 */
package app.ui.googlepay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.Card
import java.io.Serializable

class GooglePayActivationFragmentArgs(
        val ephemeralToken: String,
        val card: Card,
        val employeeId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GooglePayActivationFragmentArgs {
            // The class loader is set before any read so that the Card value in the bundle can be
            // resolved when it is unparcelled.
            bundle.setClassLoader(GooglePayActivationFragmentArgs::class.java.classLoader)
            val ephemeralToken: String?
            if (bundle.containsKey("ephemeralToken")) {
                ephemeralToken = bundle.getString("ephemeralToken")
                if (ephemeralToken == null) {
                    throw IllegalArgumentException("Argument \"ephemeralToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ephemeralToken\" is missing and does not have an android:defaultValue")
            }
            val card: Card?
            if (bundle.containsKey("card")) {
                // This runtime check on Card's class decides whether the bundle can hold it at
                // all; if Card were neither Parcelable nor Serializable the read would fail with
                // UnsupportedOperationException before any cast.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)
                        || Serializable::class.java.isAssignableFrom(Card::class.java)
                ) {
                    // A non-Card value under "card" makes this cast throw ClassCastException; a
                    // stored null passes the cast and is rejected by the check just below.
                    card = bundle.get("card") as Card?
                } else {
                    throw UnsupportedOperationException(
                            Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            val employeeId: String?
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId")
                if (employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null here, because every missing-key or null-value branch
            // above throws.
            return GooglePayActivationFragmentArgs(ephemeralToken, card, employeeId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GooglePayActivationFragmentArgs) {
            return false
        }
        if (ephemeralToken != other.ephemeralToken) {
            return false
        }
        if (card != other.card) {
            return false
        }
        return if (employeeId != other.employeeId) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = ephemeralToken.hashCode()
        // Each field's hash is folded in with the 31 multiplier in declaration order, so the
        // result matches equals, which compares the same three fields.
        result = 31 * result + card.hashCode()
        result = 31 * result + employeeId.hashCode()
        return result
    }

    override fun toString(): String {
        return (
                "GooglePayActivationFragmentArgs("
                        + "ephemeralToken=" + ephemeralToken
                        + ", card=" + card
                        + ", employeeId=" + employeeId
                        + ")"
                )
    }
}
