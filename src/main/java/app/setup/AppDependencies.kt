/*
 * Implements AppComponent by building four configuration objects once, at construction. Each one
 * wraps a singleton config INSTANCE and is exposed through an overriding getter that returns that
 * same stored object on every read. No SDK modules are contributed from here.
 */
package app.setup

import analytics.braze.Settings2
import android.app.Application
import android.content.Context
import app.config5.ApiTokenConfig
import app.config5.BrazeEndpointConfig
import app.config5.PublicKeyConfig
import app.config5.SentryDsnConfig
import app.analytics4.CredentialsConfig
import app.bootstrap.SdkModule
import app.info.AppComponent
import app.monitoring.CredentialsHolder
import com.garveno.worklifeandroid.activities.AuthenticationActivity

class AppDependencies(private val appContext: Context, private val debugMode: Boolean) : AppComponent {
  private val applicationContext = appContext
  /**
   * Returns an empty list whatever application is passed in.
   */
  override fun getPackages(application: Application): List<SdkModule> = emptyList()
  private val packageName = appContext.packageName
  /**
   * The session settings get the Braze endpoint config and a set that holds only
   * AuthenticationActivity's class.
   */
  private val sessionConfig = Settings2(BrazeEndpointConfig.INSTANCE, setOf(AuthenticationActivity::class.java))
  override val preferences get() = sessionConfig
  private val analyticsConfig = CredentialsConfig(ApiTokenConfig.INSTANCE)
  override val settings get() = analyticsConfig
  private val networkConfig = CredentialsHolder(SentryDsnConfig.INSTANCE)
  override val network get() = networkConfig
  private val featureFlags = app.bootstrap2.CredentialsHolder(PublicKeyConfig.INSTANCE)
  override val store get() = featureFlags
}
