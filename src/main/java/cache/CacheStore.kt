package cache

import android.content.Context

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
}
