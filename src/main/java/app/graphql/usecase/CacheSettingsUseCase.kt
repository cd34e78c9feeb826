package app.graphql.usecase

import app.api.ExternalServiceApi
import app.settings.SettingsStore
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.manager.LoggedUserManager
import com.garveno.backendlibrary.models.Settings
import com.garveno.backendlibrary.models.enums.ExternalService
import io.reactivex.Observable

/** The WS token manager under the getter name the use cases call. */
private fun BackendManager.getTokenManagerWS() = tokenManagerWS

/**
 * GraphQL & Cache use case to fetch / store app's settings
 */
class CacheSettingsUseCase(private val graphqlRepository: ExternalServiceApi,
    private val cacheSettingRepository: SettingsStore) {


    /**
     * Fetches settings of logged user
     *
     * @return Settings
     */
    val settings: Observable<*>
        get() {
            val cachedApiCall: Observable<*>
            // Each read of settings decides here between cache and network. A present cache
            // answers without any request, whatever the token state. Both branches key on the
            // user's locale string.
            if (cacheSettingRepository.hasCache()) {
                // Cache exists, send back from there
                cachedApiCall = cacheSettingRepository.getCachedSettings(LoggedUserManager
                    .getUserLocale().toString())
            } else {
                // No cache, get from server & store ot cache
                cachedApiCall = graphqlRepository.unlinkService(LoggedUserManager.getUserLocale().toString())
                    .cache()
                // Null and empty tokens both skip the cache write, so general settings fetched
                // without a token are never stored.
                if (!BackendManager.getInstance().getTokenManagerWS().getToken().isNullOrEmpty()) {
                    // We've token so settings must be fetched, store it anyway
                    cachedApiCall.subscribe(object : BaseResultObserver<Settings?>() {
                        // This observer has no view or loader type, so it shows no loader and no
                        // errors. Failed fetches are not cached.
                        override fun onSuccess(response: Settings?) {
                            // A null response leaves the cache untouched.
                            if (response != null) {
                                // Store fetched data in cache
                                cacheSettingRepository.saveSettings(response)
                            }
                        }
                    })
                }

                // If there's no token we don't need to store in cache as settings must be general
                cachedApiCall.ignoreElements().subscribe({ }, { })
            }
            return cachedApiCall
        }

    /**
     * Requests the given external service
     */
    fun fetchExternalService(externalService: ExternalService): Observable<*> {
        return graphqlRepository.connectService(externalService)
    }

    /**
     * Proceeds cache clearing process
     */
    fun clearCache() {
        cacheSettingRepository.clearCache()
    }
}
