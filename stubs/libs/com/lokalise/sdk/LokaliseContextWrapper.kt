// Stands in for the Lokalise Android SDK's context wrapper (com.lokalise.sdk): wraps the activity's
// base context; its strings are the app's own resources.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper = LokaliseContextWrapper(context)
    }
}
