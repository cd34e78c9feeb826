/*
 * Turns a navigation Bundle into the two ids that these arguments carry. employeeBenefitId is
 * required and must be non-null, and a missing key throws IllegalArgumentException.
 */
package app.balanceinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class BalanceInfoFragmentArgs(
    val employeeBenefitId: String,
    val balanceId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BalanceInfoFragmentArgs {
            bundle.classLoader = BalanceInfoFragmentArgs::class.java.classLoader
            // An absent balanceId becomes an empty string, but a key that is present with a null
            // value throws.
            val balanceId: String = if (bundle.containsKey("balanceId")) {
                val value = bundle.getString("balanceId")
                value ?: throw IllegalArgumentException(
                    "Argument \"balanceId\" is marked as non-null but was passed a null value."
                )
            } else ""
            if (!bundle.containsKey("employeeBenefitId")) {
                throw IllegalArgumentException("Required argument \"employeeBenefitId\" is missing and does not have an android:defaultValue")
            }
            val employeeBenefitId = bundle.getString("employeeBenefitId")
                ?: throw IllegalArgumentException(
                    "Argument \"employeeBenefitId\" is marked as non-null but was passed a null value."
                )
            // The constructor takes employeeBenefitId first, whatever order the keys were read in.
            return BalanceInfoFragmentArgs(employeeBenefitId, balanceId)
        }
    }
}
