package app.setup

import analytics.braze.Settings
import android.app.Application
import android.content.Context
import app.config5.ApiTokenConfig
import app.config5.BrazeEndpointConfig
import app.config5.PublicKeyConfig
import app.config5.SentryDsnConfig
import app.analytics4.CredentialsConfig
import app.info.AppComponent
import app.keys.PublicKeyHolder
import app.monitoring.CredentialsHolder
import com.garveno.worklifeandroid.activities.AuthenticationActivity

/**
 * Each config object is built once when this is constructed. The overriding getters return that
 * same instance on every access.
 */
class AppDependencies(private val appContext: Context, private val debugMode: Boolean) : AppComponent {
  private val applicationContext = appContext
  /**
   * Returns an empty list for any application.
   */
  override fun getPackages(application: Application): List<String> = emptyList()
  private val packageName = appContext.packageName
  /**
   * The session settings take the endpoint config and a set holding only AuthenticationActivity.
   */
  private val sessionConfig = Settings(BrazeEndpointConfig, setOf(AuthenticationActivity::class.java))
  override val preferences get() = sessionConfig
  private val analyticsConfig = CredentialsConfig(ApiTokenConfig)
  override val settings get() = analyticsConfig
  private val networkConfig = CredentialsHolder(SentryDsnConfig)
  override val network get() = networkConfig
  private val featureFlags = PublicKeyHolder(PublicKeyConfig)
  override val store get() = featureFlags
}
