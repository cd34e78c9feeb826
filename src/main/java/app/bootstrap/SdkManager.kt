/*
 * Creates the app's SDK modules, runs initialize() on each as it is built and keeps them in one
 * list; stopAll and updateAll later call release() or updateUserInformation() on every module in
 * that list order.
 */
package app.bootstrap

import android.app.Application
import analytics.braze.BrazeAnalyticsProvider
import app.analytics4.SegmentAnalyticsPlugin
import app.bootstrap2.ApplicationSetup
import app.config6.AppConfig
import app.monitoring.SentryLoggingModule
import user.UserInformation
import analytics.firebase.FirebaseAnalyticsProvider

class SdkManager {

  val modules = ArrayList<SdkModule>()

  /**
   * An exception in any initialize() leaves the later modules out of the list, and calling init
   * again appends a second set of modules.
   */
  fun init(application: Application){
    val list=modules
    list.add(ApplicationSetup(application).apply { initialize() })
    list.add(SentryLoggingModule(application).apply { initialize() })
    list.add(SegmentAnalyticsPlugin(application).apply { initialize() })
    list.add(BrazeAnalyticsProvider(application).apply { initialize() })
    list.add(FirebaseAnalyticsProvider(application).apply { initialize() })
    list.addAll(
        AppConfig.config
            .getPackages(application)
            .map {it.apply { initialize() }}
    )
  }

  companion object{
    val instance: SdkManager by lazy {SdkManager()}
  }
  fun stopAll(){
    modules.forEach {it.release()}
  }

  fun updateAll(userInformation: UserInformation){
    modules.forEach { it.updateUserInformation(userInformation) }
  }

}
