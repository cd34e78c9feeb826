package com.garveno.corelibrary.tools

import android.content.Context
import com.lokalise.sdk.Lokalise

object ContextTools {
    // Brings the Lokalise translations up to date before the texts of the screen are shown
    fun setUp(context: Context) {
        Lokalise.updateTranslations()
    }
}
