/*
 * Holds the navigation arguments for the transaction detail screen and rebuilds them from a
 * Bundle. fromBundle reads the optional benefit and transaction objects first, then requires a
 * non-null id. It fills the three flags with false when their keys are absent.
 * isPendingTransaction and needFetch are read from snake_case keys that differ from the property
 * names.
 */
package app.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Transaction
import java.io.Serializable

data class TransactionDetailFragmentArgs(
    val id: String,
    val benefit: EmployeeBenefit? = null,
    val transaction: Transaction? = null,
    val isPendingTransaction: Boolean = false,
    val needFetch: Boolean = false,
    val hasSEPA: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
            // Setting the class loader lets Parcelable or Serializable values of app classes be
            // unmarshalled when they are read.
            bundle.classLoader = TransactionDetailFragmentArgs::class.java.classLoader
            val benefit: EmployeeBenefit?
            if (bundle.containsKey("benefit")) {
                // This type check depends only on the classes, not on the bundle: if
                // EmployeeBenefit implemented neither interface, every bundle holding the key
                // would be rejected.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) || Serializable::class.java.isAssignableFrom(
                        EmployeeBenefit::class.java
                    )
                ) {
                    // A key that is present with a null value yields a null benefit.
                    benefit = bundle["benefit"] as EmployeeBenefit?
                } else {
                    throw UnsupportedOperationException(
                        EmployeeBenefit::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                benefit = null
            }
            val transaction: Transaction?
            if (bundle.containsKey("transaction")) {
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java) || Serializable::class.java.isAssignableFrom(
                        Transaction::class.java
                    )
                ) {
                    // As with benefit, a present key with a null value yields a null transaction.
                    transaction = bundle["transaction"] as Transaction?
                } else {
                    throw UnsupportedOperationException(
                        Transaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                transaction = null
            }
            // The id is checked after the optional objects are read. For example, a bundle with
            // only id "42" and need_fetch true gives null benefit and transaction, needFetch true,
            // and isPendingTransaction and hasSEPA false.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                // A key that is present but holds null fails as well, with its own message
                // distinct from a missing key.
                val id = bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                return TransactionDetailFragmentArgs(
                    id,
                    benefit,
                    transaction,
                    if (bundle.containsKey("is_pending_transaction")) bundle.getBoolean("is_pending_transaction") else false,
                    if (bundle.containsKey("need_fetch")) bundle.getBoolean("need_fetch") else false,
                    if (bundle.containsKey("hasSEPA")) bundle.getBoolean("hasSEPA") else false
                )
            }
        }
    }
}
