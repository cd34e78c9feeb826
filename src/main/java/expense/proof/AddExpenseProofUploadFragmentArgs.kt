/*
 * Turns a Bundle into an immutable argument object with three required values and two optional
 * flags. fromBundle checks expenseInfo, then employeeId, then expenseId, and throws
 * IllegalArgumentException at the first one that is absent or null, so later keys are not read
 * after a failure. The two Boolean flags are read only when their keys exist; otherwise they are
 * false, the same as the constructor defaults.
 */
package expense.proof

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

data class AddExpenseProofUploadFragmentArgs(
    val expenseInfo: ExpenseInfo,

    val employeeId: String,
    val expenseId: String,

    val isExpenseComplete: Boolean = false,

    val isVatFlow: Boolean = false

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExpenseProofUploadFragmentArgs {
            // The loader is set before any read so that a Parcelable stored in the Bundle can be
            // rebuilt with this module's classes.
            bundle.classLoader = AddExpenseProofUploadFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("expenseInfo")) {
                throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
            }
            // Throws UnsupportedOperationException when ExpenseInfo implements neither Parcelable
            // nor Serializable.
            if ( !Parcelable::class.java.isAssignableFrom(
                    ExpenseInfo::class.java
                )
                && !Serializable::class.java.isAssignableFrom(
                    ExpenseInfo::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    ExpenseInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A stored value of another type makes the cast throw ClassCastException, and a
            // present key that holds null throws IllegalArgumentException.
            val ExpenseInfo = bundle.get("expenseInfo") as ExpenseInfo? ?:
            throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("employeeId")) {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }

            val employeeId = bundle.getString("employeeId") ?:
            throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("expenseId")) {
                throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
            }
            val expenseId = bundle.getString("expenseId") ?:
            throw IllegalArgumentException("Argument \"expenseId\" is marked as non-null but was passed a null value.")

            return AddExpenseProofUploadFragmentArgs(
                ExpenseInfo,
                employeeId,
                expenseId,
                isExpenseComplete = if (bundle.containsKey("isExpenseComplete")) {
                    bundle.getBoolean("isExpenseComplete")
                } else {
                    false
                },
                isVatFlow = if (bundle.containsKey("isVatFlow")) {
                    bundle.getBoolean("isVatFlow")
                } else {
                    false
                }
            )
        }
    }
}
