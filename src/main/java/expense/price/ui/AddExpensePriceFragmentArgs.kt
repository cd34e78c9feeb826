/*
 * Holds the navigation arguments for the expense price screen and rebuilds them from a Bundle.
 * Each required key is checked before it is read, and a missing or null value fails at once with
 * an exception instead of yielding a partial object.
 */
package expense.price.ui

import android.os.Bundle
import android.os.Parcelable
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddExpensePriceFragmentArgs(
    val expenseInfo: ExpenseInfo,
    val employeeId: String,
    val expenseId: String,
    val proodsIds: Array<String>,
    val isVatFlow: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExpensePriceFragmentArgs {
            // The class loader is set first so the stored ExpenseInfo can be unmarshalled with
            // this module's classes when it is read below.
            bundle.classLoader = AddExpensePriceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("expenseInfo")) throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
            // This checks the ExpenseInfo type itself, not the Bundle contents, so it throws for
            // every call if that type is neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                    ExpenseInfo::class.java
                )
            ) throw UnsupportedOperationException(ExpenseInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            // A key stored with a null value passes the containsKey check above but is rejected
            // here.
            val expenseInfo =
                bundle.get("expenseInfo") as ExpenseInfo? ?: throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("employeeId")) throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            val employeeId = bundle.getString("employeeId") ?: throw IllegalArgumentException(
                "Argument \"employeeId\" is marked as non-null but was passed a null value."
            )

            if (!bundle.containsKey("expenseId")) throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
            val expenseId = bundle.getString("expenseId") ?: throw IllegalArgumentException(
                "Argument \"expenseId\" is marked as non-null but was passed a null value."
            )

            // An empty array is accepted; only a missing key or a null array is rejected.
            if (!bundle.containsKey("proodsIds")) throw IllegalArgumentException("Required argument \"proodsIds\" is missing and does not have an android:defaultValue")
            val proodsIds =
                bundle.getStringArray("proodsIds") ?: throw IllegalArgumentException("Argument \"proodsIds\" is marked as non-null but was passed a null value.")

            // isVatFlow is the only optional argument: an absent key gives false, and no exception
            // is thrown.
            val isVatFlow = if (bundle.containsKey("isVatFlow")) {
                bundle.getBoolean("isVatFlow")
            } else {
                false
            }

            return AddExpensePriceFragmentArgs(
                expenseInfo,
                employeeId,
                expenseId,
                proodsIds,
                isVatFlow
            )
        }
    }
}
