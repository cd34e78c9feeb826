/*
 * Rebuilds DiscoverBenefitFragmentArgs from a navigation Bundle in which both keys are optional: a
 * missing employeeId falls back to an empty string, and a missing employeeBenefit falls back to
 * null.
 */
package app.benefits2

import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * DiscoverBenefitFragmentArgs object provide args for discover benefit fragment
 * @param employeeId  - String employee id
 * @param employeeBenefit - EmployeeBenefit
 */
data class DiscoverBenefitFragmentArgs(
    val employeeId: String,
    val employeeBenefit: EmployeeBenefit?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverBenefitFragmentArgs {
            // The class loader is set before any read so that the parcelled EmployeeBenefit can be
            // resolved from the app's classes.
            bundle.classLoader = DiscoverBenefitFragmentArgs::class.java.classLoader
            val __employeeId: String
            // Presence and nullness are separate cases: no employeeId key gives "", while a key
            // holding null throws IllegalArgumentException.
            __employeeId = if (bundle.containsKey("employeeId")) {
                bundle.getString("employeeId")
                    ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __employeeBenefit: EmployeeBenefit?
            __employeeBenefit = if (bundle.containsKey("employeeBenefit")) {
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)
                ) {
                    // A stored value that is not an EmployeeBenefit fails this cast with
                    // ClassCastException.
                    bundle.get("employeeBenefit") as EmployeeBenefit?
                } else {
                    throw UnsupportedOperationException(
                        EmployeeBenefit::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return DiscoverBenefitFragmentArgs(__employeeId, __employeeBenefit)
        }
    }
}
