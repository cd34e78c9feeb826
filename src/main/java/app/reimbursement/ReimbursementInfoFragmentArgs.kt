/*
 * Rebuilds the reimbursement screen's three required navigation arguments from a Bundle. Every
 * argument must be present and non-null, otherwise IllegalArgumentException is thrown. The object
 * arguments also need a runtime type check, and UnsupportedOperationException is thrown if a type
 * is neither Parcelable nor Serializable.
 */
package app.reimbursement

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ReimbursementInfoFragmentArgs(
    val employeeId: String,
    val employeeBenefit: EmployeeBenefit,
    val entryPoint: ReimbursementInfoEntryPointEnum
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReimbursementInfoFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable and Serializable
            // values into this module's classes.
            bundle.classLoader = ReimbursementInfoFragmentArgs::class.java.classLoader
            val employeeId: String
            // containsKey separates an absent key from a key stored with a null value; both throw,
            // but with different messages.
            if (bundle.containsKey("employeeId")) {
                employeeId = bundle.getString("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
            }
            val employeeBenefit: EmployeeBenefit
            if (bundle.containsKey("employeeBenefit")) {
                // The check runs on the class itself, before reading; enums implement
                // Serializable, so an enum type passes.
                if (!Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) && !Serializable::class.java.isAssignableFrom(
                        EmployeeBenefit::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        EmployeeBenefit::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // bundle.get is untyped; casting to the nullable type lets a stored null reach
                    // the elvis throw, while a value of another type throws ClassCastException.
                    employeeBenefit =
                        bundle.get("employeeBenefit") as EmployeeBenefit? ?: throw throw IllegalArgumentException("Argument \"employeeBenefit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"employeeBenefit\" is missing and does not have an android:defaultValue")
            }
            val entryPoint: ReimbursementInfoEntryPointEnum
            if (bundle.containsKey("entryPoint")) {
                if (!Parcelable::class.java.isAssignableFrom(ReimbursementInfoEntryPointEnum::class.java) && !Serializable::class.java.isAssignableFrom(
                        ReimbursementInfoEntryPointEnum::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        ReimbursementInfoEntryPointEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Same read as employeeBenefit: a stored null throws IllegalArgumentException,
                    // and a value of the wrong type throws ClassCastException.
                    entryPoint = bundle.get("entryPoint") as ReimbursementInfoEntryPointEnum? ?: throw throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three values were found and are non-null.
            return ReimbursementInfoFragmentArgs(employeeId, employeeBenefit, entryPoint)
        }
    }
}
