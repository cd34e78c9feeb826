/*
 * Reads the Bsi info screen's navigation argument from a Bundle. The item is optional, so a
 * missing key gives a null args value instead of an error.
 */
package infoemployer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garveno.worklifeandroid.fragments.bsi.BsiItem

data class BsiInfoEmployerArgsViewModel(
    val args: BsiItem?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BsiInfoEmployerArgsViewModel {
            // Reading a Parcelable needs a class loader that can find BsiItem.
            bundle.setClassLoader(BsiInfoEmployerArgsViewModel::class.java.classLoader)
            // The key is the one BsiDetailDirections puts the item under.
            val result = BsiInfoEmployerArgsViewModel(
                args = if (bundle.containsKey("bsi_item")) bundle.getParcelable("bsi_item") else null
            )
            return result
        }
    }
}
