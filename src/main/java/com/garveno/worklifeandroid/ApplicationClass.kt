/*
 * Runs app-wide startup once per process: integrity and root checks, Firebase Remote Config, app
 * and backend initialization, translations and session replay, all placed between Sentry's
 * app-start timing calls. The root check result is kept in debugEnabled and exposed through
 * getDebugEnabled.
 */
package com.garveno.worklifeandroid

import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import android.app.Application
import com.lokalise.sdk.Lokalise
import com.garveno.backendlibrary.manager.BackendManager
import config.RemoteConfigResources
import io.sentry.android.core.performance.AppStartMetrics
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import app.payslip.IntegrityChecker
import app.payslip.RootDetector
import app.setup.AppInitializer
import startup.StartupInitializer
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.firebase.Firebase

class ApplicationClass : Application() {

    /**
     * Null until onCreate runs; after that it holds the result of RootDetector.isRooted.
     */
    private var debugEnabled: Boolean? = null

    override fun onCreate() {

        // Runs before super.onCreate() and pairs with AppStartMetrics.onApplicationPostCreate at the end, so all of startup falls
        // between the two calls.
        AppStartMetrics.onApplicationCreate(this)

        super.onCreate()
        val integrityChecker = IntegrityChecker
        integrityChecker.verifySignature(applicationContext)
        integrityChecker.checkReverseEngineeringTools(this)

        debugEnabled = RootDetector.isRooted(this)

        initFirebaseRemoteConfig()
        AppInitializer.initialize(this)
        // clear runs right after init on the instance that getInstance returns, so it acts on the
        // newly initialized manager.
        BackendManager.getInstance().init(applicationContext, true)
        BackendManager.getInstance().clear()
        StartupInitializer.initialize(this)

        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")


        Lokalise.logsEnabled = false
        Lokalise.setPreRelease(false)
        Lokalise.updateTranslations()

        initFirebasePerformance()

        AppStartMetrics.onApplicationPostCreate(this)
    }

    fun getDebugEnabled() = debugEnabled

    private fun initFirebaseRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        // Both calls return Tasks that are not awaited, so onCreate continues before the settings
        // and defaults are applied; RemoteConfigDefaults leaves the settings builder unchanged.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigDefaults))
        remoteConfig.setDefaultsAsync(RemoteConfigResources.defaults)
    }

    private fun initFirebasePerformance() {

        // Enables Datadog session replay with a sample rate of 100 and support for Material
        // components.
        SessionReplay.enable(SessionReplayConfiguration.Builder(100F).addExtensionSupport(MaterialExtensionSupport()).build())
    }
}
