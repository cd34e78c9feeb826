/*
 * Rebuilds the expense type selector's navigation arguments from a Bundle. employeeId is required:
 * fromBundle throws IllegalArgumentException when the key is missing or holds null.
 * employeeBenefit is optional and becomes null when its key is absent.
 */
package app.expense6

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import java.io.Serializable

data class AddExpenseTypeSelectorFragmentArgs(
    val employeeId: String,
    val employeeBenefit: EmployeeBenefit? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddExpenseTypeSelectorFragmentArgs {
            // Sets the app's class loader so that Parcelable or Serializable values in the bundle
            // can be turned back into the app's classes when read.
            bundle.classLoader = AddExpenseTypeSelectorFragmentArgs::class.java.classLoader
            val __employeeId : String?
            if (bundle.containsKey("employeeId")) {
                __employeeId = bundle.getString("employeeId")
                if (__employeeId == null) {
                    throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val __employeeBenefit : EmployeeBenefit?
            if (bundle.containsKey("employeeBenefit")) {
                // The check is made on the declared class, not on the stored value, so it gives
                // the same answer on every call; a present key holding null still yields null.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException.
                    __employeeBenefit = bundle.get("employeeBenefit") as EmployeeBenefit?
                } else {
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __employeeBenefit = null
            }
            return AddExpenseTypeSelectorFragmentArgs(__employeeId, __employeeBenefit)
        }
    }
}
