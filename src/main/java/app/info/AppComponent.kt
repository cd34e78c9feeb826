/*
 * Declares a component contract that exposes credential and settings holders, builds the SDK
 * module list for an Application, and starts the SDK manager when initialized.
 */
package app.info

import android.app.Application
import android.content.Context
import app.analytics4.CredentialsConfig
import analytics.braze.Settings2
import app.bootstrap.SdkManager
import app.bootstrap.SdkModule
import app.bootstrap2.CredentialsHolder
import contextprovider.ContextProvider

interface AppComponent : ContextProvider {

    val store: CredentialsHolder

    val network: app.monitoring.CredentialsHolder

    val preferences: Settings2

    fun getPackages(application: Application): List<SdkModule>

    val settings: CredentialsConfig

    /**
     * The SDK manager is started only when the given Context is an Application; any other Context
     * is ignored without error.
     */
    override fun init(context: Context) {
        (context as? Application)?.let { app ->
            SdkManager.instance.init(app)
        }
    }
}
