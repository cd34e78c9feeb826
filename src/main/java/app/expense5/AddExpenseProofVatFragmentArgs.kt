/*
 * Holds the navigation arguments for the add-expense-proof VAT screen and rebuilds them from a
 * Bundle. fromBundle needs expenseInfo, employeeId and expenseId to be present and non-null, and
 * throws IllegalArgumentException when any of them is missing or null. isExpenseComplete is
 * optional and defaults to false.
 */
package app.expense5

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

data class AddExpenseProofVatFragmentArgs(
  val expenseInfo: ExpenseInfo,
  val employeeId: String,
  val expenseId: String,
  val isExpenseComplete: Boolean = false,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddExpenseProofVatFragmentArgs {
      // Uses this class's loader so that a Parcelable or Serializable ExpenseInfo from the app can
      // be read back out of the bundle.
      bundle.classLoader = AddExpenseProofVatFragmentArgs::class.java.classLoader
      val __expenseInfo : ExpenseInfo?
      if (bundle.containsKey("expenseInfo")) {
        // This is a runtime check on the ExpenseInfo class, not on the stored value; a class that
        // is neither Parcelable nor Serializable leads to UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
          __expenseInfo = bundle.get("expenseInfo") as ExpenseInfo?
        } else {
          throw UnsupportedOperationException(ExpenseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but holds null is rejected just like a missing key, only with a
        // different message.
        if (__expenseInfo == null) {
          throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
      }
      val __employeeId : String?
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getString("employeeId")
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val __expenseId : String?
      if (bundle.containsKey("expenseId")) {
        __expenseId = bundle.getString("expenseId")
        if (__expenseId == null) {
          throw IllegalArgumentException("Argument \"expenseId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseId\" is missing and does not have an android:defaultValue")
      }
      val __isExpenseComplete : Boolean
      // An absent key gives false; getBoolean also returns false when the stored value is not a
      // boolean.
      if (bundle.containsKey("isExpenseComplete")) {
        __isExpenseComplete = bundle.getBoolean("isExpenseComplete")
      } else {
        __isExpenseComplete = false
      }
      return AddExpenseProofVatFragmentArgs(__expenseInfo, __employeeId, __expenseId,
          __isExpenseComplete)
    }
  }
}
