/*
 * Keeps the last saved Settings in memory. loadSettings ignores its key: it emits the stored value
 * once, paired with an empty list, or it emits CacheSettingException when nothing has been saved
 * or after clear.
 */
package app.settings

import app.graphql.usecase.ApiResult
import com.garveno.backendlibrary.models.Settings
import com.garveno.backendlibrary.models.enums.ExternalService
import com.garveno.backendlibrary.network.repositories.cache.CacheSettingException
import io.reactivex.Observable

class SettingsCache : SettingsStore {
    override fun observeExternalService(externalService: ExternalService): Observable<*> {
        TODO("not implemented")
    }

    private var settings: Settings? = null

    override fun clear() {
        settings = null
    }

    override fun loadSettings(key: String?): Observable<ApiResult> {
        return settings?.let {
            Observable.just(ApiResult(it, emptyList()))
        } ?: Observable.error(CacheSettingException())
    }

    override fun hasSettings(): Boolean {
        return settings != null
    }

    override fun saveSettings(newSettings: Settings) {
        settings = newSettings
    }
}
