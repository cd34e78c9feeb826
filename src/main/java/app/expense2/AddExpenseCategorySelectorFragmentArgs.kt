/*
 * Reads a navigation Bundle back into a typed argument holder whose one field is an ExpenseInfo.
 * fromBundle checks in turn that the key is present, that ExpenseInfo can be stored in a Bundle,
 * and that the stored value is non-null, throwing on the first check that fails.
 */
package app.expense2

import android.os.Bundle
import android.os.Parcelable
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable
import androidx.navigation.NavArgs

data class AddExpenseCategorySelectorFragmentArgs(
  val expenseInfo: ExpenseInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddExpenseCategorySelectorFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild ExpenseInfo from this
      // app's classes when unparcelling.
      bundle.classLoader = AddExpenseCategorySelectorFragmentArgs::class.java.classLoader
      val __expenseInfo : ExpenseInfo?
      if (bundle.containsKey("expenseInfo")) {
        if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
          // A key that is present but holds null still counts as an error, because the field is
          // non-null.
          __expenseInfo = bundle.get("expenseInfo") as ExpenseInfo?
          if (__expenseInfo == null) {
            throw IllegalArgumentException("Argument \"expenseInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ExpenseInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"expenseInfo\" is missing and does not have an android:defaultValue")
      }
      return AddExpenseCategorySelectorFragmentArgs(__expenseInfo)
    }
  }
}
