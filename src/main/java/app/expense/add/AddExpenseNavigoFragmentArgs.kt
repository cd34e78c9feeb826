/*
 * Rebuilds the add-expense screen's navigation arguments from a Bundle holding one required
 * ExpenseInfo under the key "expenseInfo". fromBundle sets the class loader, checks that the key
 * is present, reads the value and rejects null. It throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package app.expense.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

data class AddExpenseNavigoFragmentArgs(
  val expenseInfo: ExpenseInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddExpenseNavigoFragmentArgs {
      // The Bundle needs this class's loader to unmarshal a parcelled ExpenseInfo; without it,
      // reading the value can fail to find the class.
      bundle.setClassLoader(AddExpenseNavigoFragmentArgs::class.java.getClassLoader())
      val __expenseInfo : ExpenseInfo?
      if (bundle.containsKey("expenseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
          __expenseInfo = bundle.get("expenseInfo") as ExpenseInfo?
        } else {
          throw UnsupportedOperationException(ExpenseInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__expenseInfo == null) {
          throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
      }
      return AddExpenseNavigoFragmentArgs(__expenseInfo)
    }
  }
}
