/*
 * Rebuilds navigation arguments from a Bundle, with the class loader set first; statementId is
 * null when the bundle has no "statement_id" key.
 */
package app.rewards

import android.os.Bundle
import androidx.navigation.NavArgs

data class BsiDetailFragmentArgs(
    val statementId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BsiDetailFragmentArgs {
            bundle.setClassLoader(BsiDetailFragmentArgs::class.java.classLoader)
            val result = BsiDetailFragmentArgs(
                statementId = if (bundle.containsKey("statement_id")) bundle.getString("statement_id") else null
            )
            return result
        }
    }
}
