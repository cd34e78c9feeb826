package app.settings

import app.graphql.usecase.ApiResult
import com.garveno.backendlibrary.models.Settings
import com.garveno.backendlibrary.models.enums.ExternalService
import com.garveno.backendlibrary.network.repositories.cache.CacheSettingException
import gl.i_2

/**
 * The key is ignored; with nothing saved the result carries a CacheSettingException instead of the
 * settings.
 */
class SettingsCache : SettingsStore {
    override fun observeExternalService(externalService: ExternalService): i_2 {
        TODO("not implemented")
    }

    /**
     * Held in memory only; null means nothing has been saved yet or clear() ran since.
     */
    private var settings: Settings? = null

    override fun clear() {
        settings = null
    }

    override fun loadSettings(key: String?): i_2 {
        return settings?.let {
            i_2.t(ApiResult(it, emptyList()))
        } ?: i_2.m(CacheSettingException())
    }

    override fun hasSettings(): Boolean {
        return settings != null
    }

    override fun saveSettings(newSettings: Settings) {
        settings = newSettings
    }
}
