/*
 * Carries the navigation argument for the add-expense-information screen and rebuilds it from a
 * Bundle. fromBundle delegates to fromBundle32, which requires the "expenseInfo" key to be
 * present, its type to be Parcelable or Serializable, and its value to be non-null, and throws
 * otherwise.
 */
package app.expense.addinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class AddExpenseInformationFragmentArgs(
    val expenseInfo: ExpenseInfo
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExpenseInformationFragmentArgs =
            fromBundle32(bundle)

        fun fromBundle32(bundle: Bundle): AddExpenseInformationFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel ExpenseInfo using
            // this app's classes.
            bundle.classLoader = AddExpenseInformationFragmentArgs::class.java.classLoader
            val __expenseInfo: ExpenseInfo?
            if (bundle.containsKey("expenseInfo")) {
                // This tests the static type, so it gives the same answer on every call; only the
                // key and its value vary between bundles.
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)
                ) {
                    // A key that is present but holds null still fails, because the argument is
                    // non-null.
                    __expenseInfo = bundle.get("expenseInfo") as ExpenseInfo?
                    if (__expenseInfo == null) {
                        throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
            }
            return AddExpenseInformationFragmentArgs(__expenseInfo)
        }
    }
}
