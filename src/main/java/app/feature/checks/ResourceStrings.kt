/*
 * Looks up the CommonStrings.label string through the given Context.
 */
package app.feature.checks

import android.content.Context
import app.ui2.CommonStrings

object ResourceStrings {

    fun getLabel(context: Context) : String {
        return context.getString(CommonStrings.label)
    }
}
