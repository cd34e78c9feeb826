/*
 * Keeps five token strings, including an admin token, in an EncryptedPreferences store under the
 * _TOKEN_SHARED_PREFS suffix. Keys are collected by reflection from the nested key classes and
 * given to the base class through getPreferenceKeys. The legacy migration for this suffix runs
 * during construction. Each getter returns null when its entry is unset, and each setter passes
 * its possibly null value straight to the base string setter.
 */
package preferences2

import android.content.Context
import app.secureprefs.EncryptedPreferences
import app.secureprefs.KeyNamer
import app.secureprefs.KeyRelation
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.isSubclassOf

class TokenPreferences(context: Context, keyNamer: KeyNamer) : EncryptedPreferences(context, keyNamer) {

    private val prefsName = "_TOKEN_SHARED_PREFS"
    private val version = Context.MODE_PRIVATE
    // One instance of every concrete key class nested in the sealed key hierarchy
    private val keys = TokenPreferenceKey::class.nestedClasses.filter {
        // Keeps the five concrete key classes; the companion object is not a TokenPreferenceKey
        // and is filtered out.
        it.isFinal && it.isSubclassOf( TokenPreferenceKey::class )
    }.map { it.createInstance() }.filterIsInstance<TokenPreferenceKey>()

    override fun getDatabaseSuffix(): String = prefsName
    override fun getPreferenceMode(): Int = version
    override fun getPreferenceKeys(): List<PreferenceKey> = keys

    /**
     * Runs after prefsName and keys are initialized, since init blocks follow the property
     * initializers above in textual order.
     */
    init {
        migrateLegacyPreferences(getDatabaseSuffix())
    }

    /**
     * All five keys use KeyRelation.NONE.
     */
    sealed class TokenPreferenceKey(name: String, relation: KeyRelation) : PreferenceKey(name, relation) {
        class WpToken : TokenPreferenceKey("wp_TOKEN", KeyRelation.NONE)
        class WpRefreshToken : TokenPreferenceKey( "wp_REFRESH_TOKEN", KeyRelation.NONE)
        class AdminToken : TokenPreferenceKey("ADMIN_TOKEN", KeyRelation.NONE)
        class Token : TokenPreferenceKey("TOKEN", KeyRelation.NONE)
        class RefreshToken : TokenPreferenceKey("REFRESH_TOKEN", KeyRelation.NONE)

        companion object
    }

    /**
     * Reads the Token entry that setToken writes.
     */
    fun getTokenValue(): String? = getSharedPreferenceString(key = TokenPreferenceKey.Token(), null)

    fun getWpRefreshToken(): String? = getSharedPreferenceString(key = TokenPreferenceKey.WpRefreshToken(), null)
    fun setWpRefreshToken(value: String?) {
        setSharedPreferenceString(
            key = TokenPreferenceKey.WpRefreshToken(),
            value
        )
    }

    fun getWpToken(): String? = getSharedPreferenceString(key = TokenPreferenceKey.WpToken(), null)
    fun setWpToken(value: String?) {
        setSharedPreferenceString(
            key = TokenPreferenceKey.WpToken(),
            value
        )
    }

    fun getAdminToken(): String? = getSharedPreferenceString(key= TokenPreferenceKey.AdminToken(), null)
    fun setAdminToken(value: String?) {
        setSharedPreferenceString(
            key = TokenPreferenceKey.AdminToken(),
            value
        )
    }

    fun setRefreshToken(value: String?) {
        setSharedPreferenceString(
            key = TokenPreferenceKey.RefreshToken(),
            value
        )
    }

    /**
     * Reads the entry that setRefreshToken writes.
     */
    fun getRefreshToken(): String? = getSharedPreferenceString(key= TokenPreferenceKey.RefreshToken(), null)

    fun setToken(value: String?) {
        setSharedPreferenceString(
            key= TokenPreferenceKey.Token(),
            value
        )
    }

    companion object
}
