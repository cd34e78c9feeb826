package registration

import android.os.Bundle
import androidx.navigation.NavArgs

data class RegistrationInfoArgs(
        val isNew: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationInfoArgs {
            bundle.classLoader = RegistrationInfoArgs::class.java.classLoader
            // The e-mail and the company are read by the screen itself from its arguments.
            return RegistrationInfoArgs(bundle.getBoolean("isNew", false))
        }
    }
}
