package cache

import android.content.Context
import preferences.PreferencesStore

/**
 * Keeps the cache configurations the backend clients are started with, main first and payment
 * second, together with the application context they were opened in.
 */
object CacheStore {
    lateinit var context: Context
        private set
    val configs = mutableListOf<Any>()

    fun init(context: Context, config: Any) {
        this.context = context.applicationContext ?: context
        configs.add(config)
    }

    // The store as the dependency modules hand it out, and the session token they read from it
    fun getInstance(context: Context): CacheStore = this

    val token: String?
        get() = PreferencesStore.instance.tokenPreferences.getTokenValue()
}
