// Stands in for the Lokalise Android SDK (com.lokalise.sdk, served by no registry here): keeps the
// settings the app gives it; the translations are the app's own string resources, as nothing is
// fetched from beyond this machine.
package com.lokalise.sdk

import android.content.Context

object Lokalise {

    var logsEnabled: Boolean = false

    var isPreRelease: Boolean = false
        private set

    var sdkToken: String? = null
        private set

    var projectId: String? = null
        private set

    internal var appContext: Context? = null

    @JvmStatic
    fun init(context: Context, sdkToken: String, projectId: String) {
        appContext = context.applicationContext
        this.sdkToken = sdkToken
        this.projectId = projectId
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        isPreRelease = preRelease
    }

    /**
     * The bundle would come from the Lokalise servers; here the app's resources are the bundle.
     */
    @JvmStatic
    fun updateTranslations() {
    }
}
