package com.garveno.worklifeandroid

import adyen2.PaymentCrypto
import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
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
 * the server's key through its client-side encryption setting. Stop the server with [stop] when done.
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

    /**
     * Stops the server once the work the test started is over. A test's last step can leave a call of the app in
     * flight; its answer, posted to the main looper after the test, would run in the next test, on this one's views
     * and even before that test's first line. So this waits until, for a full round, the main looper has nothing to
     * run and no thread carries a call of the app: an HTTP call (OkHttp), a GraphQL call (Apollo, on the coroutine
     * pool) or an Rx task (the calls' subscriptions, and the hand-over of their answers to the main looper).
     */
    fun stop(server: StandInServer) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 30_000
        try {
            var quietBefore = false
            while (true) {
                val nothingToRun = looper.isIdle
                looper.idle()
                val quiet = nothingToRun && callsAtWork().isEmpty()
                if (quiet && quietBefore) break
                quietBefore = quiet
                if (System.currentTimeMillis() > end) throw AssertionError("calls of the app still at work after the test: ${callsAtWork()}")
                Thread.sleep(10)
            }
        } finally {
            server.stop()
        }
    }

    /** The threads carrying a call of the app now. */
    private fun callsAtWork(): List<String> = Thread.getAllStackTraces().mapNotNull { (thread, stack) ->
        val classes = stack.map { it.className }
        thread.name.takeIf {
            classes.any { it.startsWith("okhttp3.internal.connection.RealCall") } ||
                "kotlinx.coroutines.scheduling.CoroutineScheduler" in classes && classes.any { it.startsWith("com.apollographql.apollo3.") } ||
                thread.name.startsWith("Rx") && "java.util.concurrent.ThreadPoolExecutor" in classes &&
                stack.none { it.className == "java.util.concurrent.ThreadPoolExecutor" && it.methodName == "getTask" }
        }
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
