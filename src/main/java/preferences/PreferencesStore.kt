/*
 * Holds one process-wide set of token, user and other preference repositories, all built from the
 * same Context and KeyNamer. initialize must run before any getter is used, because reading a
 * lateinit property earlier throws UninitializedPropertyAccessException.
 */
package preferences

import android.content.Context
import app.secureprefs.KeyNamer
import preferences2.OtherPreferences
import preferences2.TokenPreferences
import preferences2.UserPreferences

internal class PreferencesStore ( ) {
    lateinit var tokenPreferencesRepository: TokenPreferences
    lateinit var userPreferencesRepository: UserPreferences
    lateinit var otherPreferencesRepository: OtherPreferences

    /**
     * Calling this again replaces all three repositories with new instances.
     */
    fun initialize(context: Context, keyNamer: KeyNamer) {
        tokenPreferencesRepository = TokenPreferences(context, keyNamer)
        userPreferencesRepository = UserPreferences(context, keyNamer)
        otherPreferencesRepository = OtherPreferences(context, keyNamer)
    }

    // The names the readers use for the repositories
    val tokenPreferences get() = tokenPreferencesRepository
    val userPreferences get() = userPreferencesRepository
    val otherPreferences get() = otherPreferencesRepository
    /**
     * JvmName stops this function's JVM name from clashing with getOtherPreferences, the getter
     * generated for the otherPreferences property.
     */
    @JvmName("otherPreferencesStore")
    fun getOtherPreferences() = otherPreferencesRepository

    companion object {
        /**
         * The lazy delegate creates the single instance on first access and is synchronized by
         * default.
         */
        val instance: PreferencesStore by lazy { PreferencesStore() }
        fun getInstanceLazy() = instance
        @JvmName("storeInstance")
        fun getInstance() = instance
    }
}
