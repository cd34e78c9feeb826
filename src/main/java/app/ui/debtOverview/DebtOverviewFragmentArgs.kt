/*
 * Holds the navigation argument employeeId, which is required and non-null. fromBundle() validates
 * and reads it from a Bundle.
 */
package app.ui.debtOverview

import androidx.navigation.NavArgs
import android.os.Bundle

data class DebtOverviewFragmentArgs(
    val employeeId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DebtOverviewFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(DebtOverviewFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null raise separate errors with different messages.
      if (!bundle.containsKey("employeeId")) {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val employeeId = bundle.getString("employeeId") ?: throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
      return DebtOverviewFragmentArgs(employeeId)
    }
  }
}
