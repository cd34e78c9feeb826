/*
 * Reads the debt transactions screen's arguments back out of a navigation Bundle, rebuilding the
 * charges array and the employee id.
 */
package debttransactions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.Charge

data class DebtTransactionsArgs(
        val charges: Array<Charge>,
        val employeeId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebtTransactionsArgs {
            // The class loader is set before reading so the Charge parcelables can be rebuilt.
            bundle.classLoader = DebtTransactionsArgs::class.java.classLoader
            // The debt overview passes the charges as a parcelable array.
            val charges = bundle.getParcelableArray("charges")?.map { it as Charge }?.toTypedArray()
            // A missing or null key ends in an IllegalArgumentException with this message.
            requireNotNull(charges) { "Required argument \"charges\" is missing or null." }
            val employeeId = bundle.getString("employeeId")
            requireNotNull(employeeId) { "Required argument \"employeeId\" is missing or null." }
            return DebtTransactionsArgs(charges, employeeId)
        }
    }
}
