/*
 * Holds the single navigation argument, an EmployeeWalletOrder. fromBundle rebuilds it from a
 * Bundle under the key "employeeWalletOrder". It throws IllegalArgumentException when the key is
 * absent or its value is null.
 */
package app.wallet2

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import java.io.Serializable

data class WalletOrderInfoArgs(val employeeWalletOrder: EmployeeWalletOrder) : NavArgs {

    // Reported under the bottom sheet fragment's argument class name
    override fun toString(): String {
        return "WalletOrderInfoBottomSheetFragmentArgs(employeeWalletOrder=$employeeWalletOrder)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletOrderInfoArgs {
            // The class loader is set before reading so the Bundle can unpack the order's class
            // from its stored form.
            bundle.classLoader = WalletOrderInfoArgs::class.java.classLoader

            if (!bundle.containsKey("employeeWalletOrder")) {
                throw IllegalArgumentException("Required argument \"employeeWalletOrder\" is missing and does not have an android:defaultValue")
            }

            val order: EmployeeWalletOrder? = when {
                // Both branches read the same key with the same cast. The type check only decides
                // whether the class can come from a Bundle at all, and otherwise it throws
                // UnsupportedOperationException.
                Parcelable::class.java.isAssignableFrom(EmployeeWalletOrder::class.java) -> {
                    bundle.get("employeeWalletOrder") as EmployeeWalletOrder?
                }
                Serializable::class.java.isAssignableFrom(EmployeeWalletOrder::class.java) -> {
                    bundle.get("employeeWalletOrder") as EmployeeWalletOrder?
                }
                else -> {
                    throw UnsupportedOperationException(
                            EmployeeWalletOrder::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            // A key that is present but holds null is rejected too, so the constructor always gets
            // a non-null order.
            if (order == null) {
                throw IllegalArgumentException("Argument \"employeeWalletOrder\" is marked as non-null but was passed a null value.")
            }

            return WalletOrderInfoArgs(order)
        }
    }
}
