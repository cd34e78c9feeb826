/*
 * Rebuilds the benefit detail screen's navigation arguments from a Bundle by checking each key. A
 * missing benefit id is an error, a missing employee id becomes an empty string, and a missing
 * employee becomes null.
 */
package benefit

import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.Employee
import java.io.Serializable
import androidx.navigation.NavArgs

data class BenefitDetailFragmentArgs(
    val employeeBenefitId: String,
    val employeeId: String,
    val employee: Employee?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitDetailFragmentArgs {
            // The class loader is set before any read so that the stored Employee value can be
            // unmarshalled with this module's classes.
            bundle.classLoader = BenefitDetailFragmentArgs::class.java.classLoader

            // Named arguments are evaluated in written order, so a null employeeId throws before
            // employeeBenefitId is checked.
            return BenefitDetailFragmentArgs(
                employeeId = if (bundle.containsKey("employeeId")) {
                    bundle.getString("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                employeeBenefitId = if (bundle.containsKey("employeeBenefitId")) {
                    bundle.getString("employeeBenefitId") ?: throw IllegalArgumentException("Argument \"employeeBenefitId\" is marked as non-null but was passed a null value.")
                } else {
                    // This key has no fallback: an absent key fails here, and a key that holds
                    // null fails in the branch above.
                    throw IllegalArgumentException("Required argument \"employeeBenefitId\" is missing and does not have an android:defaultValue")
                },
                employee = if (bundle.containsKey("employee")) {
                    // The test looks only at the Employee class, so its outcome is the same for
                    // every bundle.
                    if (Parcelable::class.java.isAssignableFrom(Employee::class.java) || Serializable::class.java.isAssignableFrom(Employee::class.java)) {
                        bundle.get("employee") as Employee?
                    } else {
                        throw UnsupportedOperationException("${Employee::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            )
        }
    }
}
