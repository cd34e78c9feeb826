/*
 * Holds three navigation arguments, a transaction, a balance id and an array of employee benefits,
 * and rebuilds them from a Bundle. fromBundle checks the keys in the order transaction,
 * balance_id, benefits, and the first missing key or null value throws IllegalArgumentException
 * naming it, so none of the three may be absent.
 */
package app.ui.recompute

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Transaction
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * As a data class holding an Array, its equals and hashCode compare benefits by reference, not by
 * contents.
 */
data class RecomputePreviewFragmentArgs(
    val transaction: Transaction,

    val balanceId: String,

    val benefits: Array<EmployeeBenefit>,

    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecomputePreviewFragmentArgs {
            // The Bundle needs this class loader to unparcel the Transaction and EmployeeBenefit
            // classes; without it, reading them can fail with a missing class.
            bundle.classLoader = RecomputePreviewFragmentArgs::class.java.classLoader
            val __benefits: Array<EmployeeBenefit>?
            if (!bundle.containsKey("transaction")) {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Transaction::class.java) && !Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                throw UnsupportedOperationException(Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val transaction = bundle.get("transaction") as Transaction?
                if (transaction == null) {
                    throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("balance_id")) {
                    throw IllegalArgumentException("Required argument \"balance_id\" is missing and does not have an android:defaultValue")
                } else {
                    val balanceId = bundle.getString("balance_id")
                    if (balanceId == null) {
                        throw IllegalArgumentException("Argument \"balance_id\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("benefits")) {
                        throw IllegalArgumentException("Required argument \"benefits\" is missing and does not have an android:defaultValue")
                    } else {
                        val parcelableArray = bundle.getParcelableArray("benefits")
                        if (parcelableArray != null) {
                            // Each element is cast to EmployeeBenefit, so a different Parcelable
                            // type throws ClassCastException; an empty array passes and gives an
                            // empty benefits array.
                            __benefits = parcelableArray.map { it as EmployeeBenefit }.toTypedArray()
                        } else {
                            __benefits = null
                        }
                        if (__benefits == null) {
                            throw IllegalArgumentException("Argument \"benefits\" is marked as non-null but was passed a null value.")
                        } else {
                            return RecomputePreviewFragmentArgs(transaction, balanceId, __benefits)
                        }
                    }
                }
            }
        }
    }
}
