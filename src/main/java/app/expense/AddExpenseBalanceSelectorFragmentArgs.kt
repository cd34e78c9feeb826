/*
 * Holds the one required ExpenseInfo navigation argument and rebuilds it from a Bundle. fromBundle
 * either returns a non-null ExpenseInfo or throws for a missing key, a null value, or an
 * ExpenseInfo class that is neither Parcelable nor Serializable.
 */
package app.expense

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

data class AddExpenseBalanceSelectorFragmentArgs(
    val expenseInfo: ExpenseInfo
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExpenseBalanceSelectorFragmentArgs {
            // Sets the class loader first so the bundle can unparcel the app's ExpenseInfo class
            // when the value is read.
            bundle.setClassLoader(AddExpenseBalanceSelectorFragmentArgs::class.java.classLoader)
            val __expenseInfo: ExpenseInfo?
            if (bundle.containsKey("expenseInfo")) {
                // Checks the declared class rather than the stored value; a stored value of
                // another type fails the cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    __expenseInfo = bundle.get("expenseInfo") as ExpenseInfo?
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +" must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__expenseInfo == null) {
                    throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
            }
            return AddExpenseBalanceSelectorFragmentArgs(__expenseInfo)
        }
    }
}
