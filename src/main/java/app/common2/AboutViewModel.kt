/*
 * Builds the about text once, at construction: the version name always, and the network default
 * URL and build date only when the user has the admin role or the token manager reports a changed
 * token. The result is published through the observable info field.
 */
package app.common2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.feature.checks.NetworkUrlStore
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import app.version.AppConfig
import java.sql.Timestamp
import java.util.Date

class AboutViewModel : LoadingViewModel() {
    private val _debugEnabled = ObservableBoolean(false)

    val info = ObservableField<String>()

    init {
        _debugEnabled.set(
            LoggedUserManager.hasAdminRole() ||
                    BackendManager.lazyInstance.tokenManagerWS.hasTokenChanged()
        )

        // takeIf discards the URL when debug is off, so the first line of the text stays blank.
        val networkName = NetworkUrlStore.getNetworkDefaultUrl().takeIf { _debugEnabled.get() }
        val about = String.format(
            "%s\nv%s\n%s",
            networkName ?: "",
            AppConfig.getInstance().getVersionName(),
            if (_debugEnabled.get()) buildDate()?.toString() ?: "" else "",
        )
        info.set(about)
    }

    private fun buildDate(): Date? = AppConfig.getInstance().getBuildTimestamp()
        ?.toLong()
        ?.let(::Timestamp)
        ?.let { Date(it.time) }
}
