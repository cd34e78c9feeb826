package app.settings

import app.graphql.usecase.ApiResult
import com.garveno.backendlibrary.models.Settings
import com.garveno.backendlibrary.models.enums.ExternalService
import io.reactivex.Observable

/**
 * Local store for the app's settings, read by the settings use case before asking the server.
 */
interface SettingsStore {
    fun observeExternalService(externalService: ExternalService): Observable<*>

    fun clear()

    fun loadSettings(key: String?): Observable<ApiResult>

    fun hasSettings(): Boolean

    fun saveSettings(newSettings: Settings)

    // The names the settings use case calls
    fun hasCache(): Boolean = hasSettings()

    fun getCachedSettings(key: String?): Observable<ApiResult> = loadSettings(key)

    fun clearCache() = clear()
}
