/*
 * Holds the arguments for the expense detail screen and rebuilds them from a navigation Bundle.
 * fromBundle reads each key in turn: id is required and non-null, while benefit, employeeId,
 * expense and paymentMethodSEPA become null when their key is absent. Object arguments are read
 * only when their declared class is Parcelable or Serializable; otherwise the read throws.
 */
package app.expense3

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import java.io.Serializable

data class ExpenseDetailArgs(
    val id: String,
    val benefit: EmployeeBenefit?,
    val employeeId: String?,
    val expense: Expense?,
    val paymentMethodSEPA: PaymentMethodSEPA?
) : NavArgs {

    /**
     * The text reports the name ExpenseDetailFragmentArgs, not the class's own name.
     */
    override fun toString(): String =
        "ExpenseDetailFragmentArgs(id=$id, benefit=$benefit, employeeId=$employeeId, expense=$expense, paymentMethodSEPA=$paymentMethodSEPA)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpenseDetailArgs {
            // The class loader is set before any get so that parcelled values in the bundle can be
            // unmarshalled into the app's own classes.
            bundle.classLoader = ExpenseDetailArgs::class.java.classLoader
            val `__benefit`: EmployeeBenefit?
            if (bundle.containsKey("benefit")) {
                // The check is on the declared type, not on the stored value, so for a given build
                // it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    // A key that holds null still yields null, and a value of another type fails
                    // the cast with ClassCastException.
                    `__benefit` = bundle.get("benefit") as EmployeeBenefit?
                } else {
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `__benefit` = null
            }
            val `__employeeId`: String?
            if (bundle.containsKey("employeeId")) {
                // A key that is present but holds null gives null here, the same as an absent key.
                `__employeeId` = bundle.getString("employeeId")
            } else {
                `__employeeId` = null
            }
            val `__expense`: Expense?
            if (bundle.containsKey("expense")) {
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java) ||
                        Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    `__expense` = bundle.get("expense") as Expense?
                } else {
                    throw UnsupportedOperationException(Expense::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `__expense` = null
            }
            val `__id`: String
            if (bundle.containsKey("id")) {
                // id is the one required argument: a missing key and a key holding null both throw
                // IllegalArgumentException, so no ExpenseDetailArgs is built without an id.
                `__id` = bundle.getString("id") ?: throw IllegalArgumentException(
                        "Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val `__paymentMethodSEPA`: PaymentMethodSEPA?
            if (bundle.containsKey("paymentMethodSEPA")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodSEPA::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethodSEPA::class.java)) {
                    `__paymentMethodSEPA` = bundle.get("paymentMethodSEPA") as PaymentMethodSEPA?
                } else {
                    throw UnsupportedOperationException(PaymentMethodSEPA::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `__paymentMethodSEPA` = null
            }
            // Keys are read in alphabetical order but passed in constructor order, with id first.
            return ExpenseDetailArgs(`__id`, `__benefit`, `__employeeId`, `__expense`,
                    `__paymentMethodSEPA`)
        }
    }
}
