/*
 * Wires the app's setup objects into global holders at startup. initialize() creates each setup
 * class with the application context and debug set to false, assigns it to its static holder, and
 * keeps a reference in a private field. It must run before any code reads those holders. For
 * example, ServiceConfig.appVersion() reads app.version.AppConfig.config, which is assigned only
 * near the end of initialize().
 */
package app.setup

import android.app.Application
import app.analytics3.AnalyticsHub
import app.config.ConfigHolder
import app.di3.DependencyHolder
import app.info.AppInfoProvider
import app.model.ServiceType
import com.garveno.notificationservicesmodule.NotificationConfigHolder

object AppInitializer {

  /**
   * All of these fields stay null until initialize() runs.
   */
  private var dependencies: AppDependencies? = null

  private var serviceConfig: ServiceConfig? = null

  private var screenViewTracker: ScreenViewTracker? = null

  private var configProvider: ConfigProvider? = null

  private var appInfoProvider: AppInfoProvider? = null

  private var userInfoTracker: UserInfoTracker? = null

  private var versionInfo: VersionInfo? = null

  private var notificationConfig: NotificationConfig? = null

  /**
   * Both ServiceConfig instances below receive ServiceType.UNKNOWN__.
   */
  private val defaultServiceType = ServiceType.UNKNOWN__

  fun initialize(application: Application) {
    var appDependencies = AppDependencies(application.applicationContext, false)
    
    app.config6.AppConfig.config = appDependencies
    // The dependencies are published to the holder before init() runs on them.
    appDependencies.init(application.applicationContext)
    
    dependencies = appDependencies

    var appComponent = ServiceConfig(application.applicationContext, defaultServiceType, false)
    ConfigHolder.config = appComponent
    
    serviceConfig = appComponent

    // A second ServiceConfig replaces the first in both ConfigHolder and the field, so after
    // initialize() both refer to reloadedConfig.
    var reloadedConfig = ServiceConfig(application.applicationContext, defaultServiceType, false)
    ConfigHolder.config = reloadedConfig
    
    serviceConfig = reloadedConfig

    var dependencyHolder = ConfigProvider(application.applicationContext, false)
    DependencyHolder.dependencies = dependencyHolder
    
    configProvider = dependencyHolder

    val appInfo = AppInfoProvider(application.applicationContext, false)
    app.config3.AppConfig.config = appInfo
    appInfoProvider = appInfo

    val tracker = ScreenViewTracker(application.applicationContext, false)
    AnalyticsHub.setScreenViewTracker(tracker)
    screenViewTracker = tracker

    val userInfo = UserInfoTracker(application.applicationContext, false)
    app.config4.ConfigHolder.config = userInfo
    userInfoTracker = userInfo

    var version = VersionInfo(application.applicationContext, false)
    
    app.version.AppConfig.config = version
    
    versionInfo = version

    var info = NotificationConfig(application.applicationContext, false)
    // Unlike AppDependencies, init() runs here before the object is placed in
    // NotificationConfigHolder.
    info.init(application.applicationContext)
    NotificationConfigHolder.config = info
    
    notificationConfig = info
  }
}
