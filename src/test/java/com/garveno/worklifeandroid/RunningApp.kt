package com.garveno.worklifeandroid

import adyen2.PaymentCrypto
import android.Manifest
import android.app.Application
import android.os.Bundle
import app.feature.checks.NetworkUrlStore
import app.relations.RelationKeyMapper
import app.setup.AppInitializer
import com.braze.Braze
import com.datadog.android.sessionreplay.SessionReplay
import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.material.MaterialExtensionSupport
import com.garveno.backendlibrary.manager.BackendManager
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.lokalise.sdk.Lokalise
import com.segment.analytics.Analytics
import com.stripe.android.pushProvisioning.PushProvisioningApi
import config.RemoteConfigResources
import io.sentry.android.core.performance.AppStartMetrics
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PreferencesStore
import startup.StartupInitializer
import java.security.Security
import stubs.backend.StandInServer

/**
 * Starts the program as ApplicationClass.onCreate does after its start-up checks (signature,
 * reverse-engineering tools, root), which stay in force and are not called here: tests begin
 * behind them, on the plain Application of `@Config(application = Application::class)`.
 * The app reaches the stand-in server through its network URL setting, and encrypts a new card's fields with
 * the server's key through its client-side encryption setting. Stop the server when done.
 */
object RunningApp {

    fun start(app: Application = RuntimeEnvironment.getApplication()): StandInServer {
        endPreviousProcess()
        val server = StandInServer.start(0)
        // Granted at install time on a device (normal permissions the manifest asks for).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The device's key store, which the encrypted preferences keep their master key in.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(AndroidKeyStoreStandIn())
        // The crash reporter would send home; the code gives it a placeholder DSN it can't parse.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.apply {
            metaData = (metaData ?: Bundle()).apply { putBoolean("io.sentry.enabled", false) }
        }
        AppStartMetrics.onApplicationCreate(app)

        // What the real build's google-services values would give FirebaseApp at process start.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:0:android:0").setApiKey("test-api-key").setProjectId("test-project").build())

        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigDefaults))
        remoteConfig.setDefaultsAsync(RemoteConfigResources.defaults)
        AppInitializer.initialize(app)
        PreferencesStore.instance.initialize(app, RelationKeyMapper())
        NetworkUrlStore.setNetworkDefaultUrl(server.baseUrl())
        PaymentCrypto.csePublicKey = server.csePublicKey()
        PushProvisioningApi.baseUrl = server.baseUrl().toHttpUrl()
        BackendManager.getInstance().init(app.applicationContext, true)
        BackendManager.getInstance().clear()
        StartupInitializer.initialize(app)

        Lokalise.init(app, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")
        Lokalise.logsEnabled = false
        Lokalise.setPreRelease(false)
        Lokalise.updateTranslations()

        SessionReplay.enable(SessionReplayConfiguration.Builder(100F).addExtensionSupport(MaterialExtensionSupport()).build())
        AppStartMetrics.onApplicationPostCreate(app)
        return server
    }

    /** A test's program shares the JVM with the one before it: what would die with its process goes here. */
    private fun endPreviousProcess() {
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.run {
            val previous = get(null) as Analytics?
            set(null, null)
            previous?.shutdown()
        }
        // Left running, each test's analytics instance keeps flushing and persisting in the background, and together they
        // hold the shared coroutine pool the app's own calls wait for.
        Braze.Companion::class.java.getMethod("stopInstance\$android_sdk_base_release").invoke(Braze.Companion)
    }
}
