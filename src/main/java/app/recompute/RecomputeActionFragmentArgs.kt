/*
 * Holds the one required Transaction argument for the recompute action destination and rebuilds it
 * from a navigation Bundle through fromBundle. Equality, hashing and toString all depend on the
 * transaction alone, so two instances with equal transactions compare equal and hash alike.
 */
package app.recompute

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.Transaction
import java.io.Serializable

class RecomputeActionFragmentArgs(val transaction: Transaction) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecomputeActionFragmentArgs) {
            return false
        }
        if (transaction != other.transaction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return transaction.hashCode()
    }

    override fun toString(): String {
        return "RecomputeActionFragmentArgs(transaction=" + transaction + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecomputeActionFragmentArgs {
            // The class loader is set first so the bundle can resolve the Transaction class when
            // it unpacks the stored value.
            bundle.setClassLoader(RecomputeActionFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("transaction")) {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) || Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                val transaction = bundle.get("transaction") as Transaction?
                if (transaction != null) {
                    return RecomputeActionFragmentArgs(transaction)
                }
                // A "transaction" key that holds null fails here just as a missing key fails
                // above, so no instance is ever built without a transaction.
                throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
