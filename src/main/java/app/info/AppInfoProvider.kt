/*
 * Supplies app info whose packageNames list is rebuilt from the SDK manager's registered modules
 * on every read, one possibly-null data source per module.
 */
package app.info

import android.content.Context
import app.bootstrap.SdkManager
import app.config3.PresenterView
import appsource.AppInfoSource

class AppInfoProvider(
    private val appContext: Context,
    private val isEnabled: Boolean,
) : AppInfoSource {

    private val applicationContext: Context = appContext
    private val packageName: String = appContext.packageName

    override val packageNames: List<PresenterView?>
        get() = SdkManager
            .instance
            .modules
            .map { it.getDataSource() }
}
