/*
 * Rebuilds the card order verification screen's navigation arguments from a Bundle, giving an
 * optional employee read from the "employee" key.
 */
package cardorder.verification

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.Employee
import java.io.Serializable

/**
 * Carries one nullable employee, which stays null when the bundle did not include it.
 */
data class CardOrderVerificationFragmentArgs(
    val employee: Employee?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardOrderVerificationFragmentArgs {
            // Points the bundle at this class's class loader so a stored Employee can be restored
            // as its own class when it is read back.
            bundle.classLoader = CardOrderVerificationFragmentArgs::class.java.classLoader
            var employee: Employee? = null
            // A missing key is not an error; employee stays null and the arguments are still
            // built.
            if (bundle.containsKey("employee")) {
                // The test looks at the Employee class itself, not the stored value, so once the
                // key is present it either always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(Employee::class.java) ||
                    Serializable::class.java.isAssignableFrom(Employee::class.java)
                ) {
                    employee = bundle.get("employee") as Employee?
                } else {
                    throw UnsupportedOperationException(
                        Employee::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            return CardOrderVerificationFragmentArgs(employee)
        }
    }
}
