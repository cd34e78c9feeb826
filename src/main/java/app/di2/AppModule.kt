/*
 * Exposes app dependencies as companion functions: the Application as Context, the shared
 * CacheStore, a token lambda, no plugins and a false flag.
 */
package app.di2

import android.app.Application
import android.content.Context
import cache.CacheStore

interface AppModule {
    companion object Providers {
        fun applicationContext(application: Application): Context = application

        /**
         * Looks the token up again on every invocation.
         */
        fun tokenProvider(appContext: Context): () -> String? = { appContext.currentToken() }

        fun clientFor(appContext: Context): CacheStore =
            CacheStore.getInstance(appContext)

        fun emptyPlugins(): Set<Any> = emptySet()

        fun isEnabled(): Boolean = false

        private fun Context.currentToken(): String? =
            CacheStore.getInstance(this).token
    }
}
