/*
 * Rebuilds the account-edit screen's navigation arguments from a Bundle, reading the required
 * EnteredUserInformation under "userInfo" and throwing IllegalArgumentException when it is missing
 * or null.
 */
package accountedit

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garveno.useraccountmodule.fragments.account.edit.EnteredUserInformation

data class AccountEditArgs(
    val userInformation: EnteredUserInformation
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountEditArgs {
            // The class loader is set before getParcelable, so the Bundle can recreate the app's
            // own Parcelable class when it unparcels it.
            bundle.setClassLoader(AccountEditArgs::class.java.classLoader)
            // The key is the one StartPasswordConfirmActions puts the information under.
            val userInformation = bundle.getParcelable<EnteredUserInformation>("userInfo")
                ?: throw IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.")
            return AccountEditArgs(userInformation)
        }
    }
}
