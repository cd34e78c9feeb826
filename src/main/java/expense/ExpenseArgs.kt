/*
 * Rebuilds the congratulation screen's arguments from a navigation Bundle. The two objects are
 * required and non-null, and the two flags are optional.
 */
package expense

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

/**
 * Arguments of the expense congratulation screen, under the names the screen reads. The actions
 * that open it put "expense", "expenseInfo", "isValidated" and "isVatFlow": paymentType is the
 * validation flag and isPending the VAT flow flag, both false when absent.
 */
data class ExpenseArgs(
    val expense: Expense,
    val expenseInfo: ExpenseInfo,
    val paymentType: Boolean = false,
    val isPending: Boolean = false,
) : NavArgs {

    companion object {
        /**
         * Lets Java call ExpenseArgs.fromBundle(bundle) directly, without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpenseArgs {
            // Without this loader the bundle may not find the Expense and ExpenseInfo classes when
            // it unparcels them.
            bundle.classLoader = ExpenseArgs::class.java.classLoader
            // A missing key fails here, before any value is read, with a message naming that key.
            if (!bundle.containsKey("expense")) throw IllegalArgumentException("Required argument \"expense\" is missing and does not have an android:defaultValue")
            // This checks the class, not the value, so it gives the same outcome on every call.
            if (!Parcelable::class.java.isAssignableFrom(Expense::class.java) && !Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                throw UnsupportedOperationException(Expense::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null still fails: the cast lets null through to the
            // elvis, which throws.
            val expense = bundle.get("expense") as Expense?
                ?: throw IllegalArgumentException("Argument \"expense\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("expenseInfo")) throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
            if (!Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) && !Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                throw UnsupportedOperationException(ExpenseInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val expenseInfo = bundle.get("expenseInfo") as ExpenseInfo?
                ?: throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")

            // An absent isValidated gives false, and a present one gives its stored boolean. A
            // bundle holding only expense and expenseInfo yields ExpenseArgs(expense, expenseInfo,
            // false, false).
            val paymentType = if (bundle.containsKey("isValidated")) bundle.getBoolean("isValidated") else false
            val isPending = if (bundle.containsKey("isVatFlow")) bundle.getBoolean("isVatFlow") else false

            return ExpenseArgs(expense, expenseInfo, paymentType, isPending)
        }
    }
}
