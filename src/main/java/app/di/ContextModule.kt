/*
 * Supplies Dagger bindings: the Application serves as the Context, and that Context is passed to
 * CacheStore.getInstance for the cache.
 */
package app.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import cache.CacheStore

@Module
class ContextModule {

    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    fun provideCache(appContext: Context): CacheStore {
        return CacheStore.getInstance(appContext)
    }

}
