/*
 * Holds the single optional employeeBenefit argument of the paused-benefit dialog and rebuilds it
 * from a navigation Bundle.
 */
package benefit.dialog

import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import java.io.Serializable
import androidx.navigation.NavArgs

data class BenefitPausedDialogFragmentArgs(
    val employeeBenefit: EmployeeBenefit?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BenefitPausedDialogFragmentArgs {
            // Set before reading so the Bundle can unparcel EmployeeBenefit with the app's class
            // loader.
            bundle.classLoader = BenefitPausedDialogFragmentArgs::class.java.classLoader
            val __employeeBenefit : EmployeeBenefit?
            if (bundle.containsKey("employeeBenefit")) {
                // Guards the cast: a type that is neither Parcelable nor Serializable cannot come
                // out of a Bundle, so this fails loudly instead.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)
                ) {
                    __employeeBenefit = bundle.get("employeeBenefit") as EmployeeBenefit?
                } else {
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key yields null rather than an error.
                __employeeBenefit = null
            }
            return BenefitPausedDialogFragmentArgs(__employeeBenefit)
        }
    }
}
