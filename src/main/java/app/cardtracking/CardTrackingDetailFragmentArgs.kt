/*
 * Holds the one required Card argument for the card tracking detail destination and rebuilds it
 * from a navigation Bundle through fromBundle. Equality, hashing and toString all depend on the
 * card alone, so two instances with equal cards are interchangeable.
 */
package app.cardtracking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.Card
import java.io.Serializable

class CardTrackingDetailFragmentArgs(val card: Card) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CardTrackingDetailFragmentArgs) {
            return false
        }
        if (card != other.card) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return card.hashCode()
    }

    override fun toString(): String {
        return "CardTrackingDetailFragmentArgs(card=" + card + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTrackingDetailFragmentArgs {
            // The class loader is set before any read, so the bundle can resolve the Card class
            // when it unpacks the stored value.
            bundle.setClassLoader(CardTrackingDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("card")) {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(Card::class.java) || Serializable::class.java.isAssignableFrom(Card::class.java)) {
                val card = bundle.get("card") as Card?
                if (card != null) {
                    return CardTrackingDetailFragmentArgs(card)
                }
                // A "card" key that holds null is rejected just like a missing key, so every
                // instance this returns has a card.
                throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
