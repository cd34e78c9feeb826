package com.garveno.worklifeandroid

import B6.a_2
import android.app.Application
import com.lokalise.sdk.Lokalise
import com.garveno.backendlibrary.manager.BackendManager
import config.RemoteConfigResources
import io.sentry.android.core.performance.f_2
import l6.d_2
import l6.e_2
import app.payslip.IntegrityChecker
import app.payslip.RootDetector
import app.setup.AppInitializer
import startup.StartupInitializer

class ApplicationClass : Application() {

    private var debugEnabled: Boolean? = null

    override fun onCreate() {

        // Runs before super.onCreate() and pairs with f_2.u at the end, so all of startup falls
        // between the two calls.
        f_2.t(this)

        super.onCreate()
        val integrityChecker = IntegrityChecker
        integrityChecker.verifySignature(applicationContext)
        integrityChecker.checkReverseEngineeringTools(this)

        // This holds the root-check result and stays null until onCreate reaches this line.
        debugEnabled = RootDetector.isRooted(this)

        initFirebaseRemoteConfig()
        AppInitializer.initialize(this)
        BackendManager.getInstance().init(applicationContext, true)
        // This runs right after init, on every process start.
        BackendManager.getInstance().clear()
        StartupInitializer.initialize(this)

        Lokalise.init(this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID")


        Lokalise.logsEnabled = false
        Lokalise.setPreRelease(false)
        Lokalise.updateTranslations()

        initFirebasePerformance()

        f_2.u(this)
    }

    fun getDebugEnabled() = debugEnabled

    private fun initFirebaseRemoteConfig() {
        val remoteConfig = ua.a_2.a(ca.a_2.a)
        remoteConfig.y(ua.a_2.b(RemoteConfigDefaults))
        remoteConfig.A(RemoteConfigResources.defaults)
    }

    private fun initFirebasePerformance() {

        d_2.b(e_2.a_2(100F).a(a_2()).b())
    }
}
