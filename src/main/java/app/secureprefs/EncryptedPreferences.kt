/*
 * Stores typed preference values in an encrypted SharedPreferences file that is opened once and
 * cached, under keys that can carry a relation chosen through an optional KeyNamer. Subclasses
 * supply the file suffix, the legacy file mode and the list of keys, and the protected getters and
 * setters read and write through storageKey. Each getter can first move a value left under another
 * relation's key to the current one, so a key keeps its value when its relation changes.
 * migrateLegacyPreferences copies a plain preference file into the encrypted one and then empties
 * it.
 */
package app.secureprefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import kotlin.reflect.KClass

/**
 * keyNamer may be null, in which case every storage key equals the plain key name and no relation
 * becomes part of it.
 */
abstract class EncryptedPreferences(private val context: Context, private val keyNamer: KeyNamer?) {

    /**
     * The relation decides which stored key the entry maps to through buildRelationKey, and
     * clear() matches on it to remove related entries.
     */
    abstract class PreferenceKey(key: String, val relation: KeyRelation) {
        val name: String = key
    }

    /**
     * Used only as the mode when opening the legacy plain preferences in migrateLegacyPreferences.
     */
    protected abstract fun getPreferenceMode(): Int

    /**
     * Appended to the package name to form the encrypted file name, so subclasses with different
     * suffixes use separate files.
     */
    protected abstract fun getDatabaseSuffix(): String

    /**
     * clear() walks this list to find the entries of given relations, so keys not listed here are
     * not removed by a relation-based clear.
     */
    abstract fun getPreferenceKeys(): List<PreferenceKey>

    /**
     * Cache filled on the first call of getEncryptedPreferences and reused by every later read and
     * write.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Evaluated when the instance is built, fetching the AES-256-GCM master key alias from the
     * Android Keystore or creating the key if it does not exist yet.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private fun getEncryptedPreferences(context: Context): SharedPreferences {
        Log.i("***", "Access to getDataBaseSharedPreferences")
        // For package "com.example" and suffix "_db" the file is "com.example_db_ENCRYPTED". Key
        // names are encrypted with AES-256-SIV, which is deterministic, so the same name always
        // maps to the same stored entry and contains lookups work, while values use AES-256-GCM.
        return preferences ?: EncryptedSharedPreferences.create(
            "${context.packageName}${getDatabaseSuffix()}" + "_ENCRYPTED",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).also {
            preferences = it
        }
    }

    /**
     * Without arguments every entry of the encrypted file is removed; otherwise only entries of
     * listed keys whose relation is among the arguments.
     */
    fun clear(vararg relations: KeyRelation) {
        getEncryptedPreferences(context).edit().also {
            if (relations.isEmpty()) {
                it.clear().apply()
            } else {
                // Removal goes through storageKey, so each entry is found under the key built for
                // its own relation and not under any other relation.
                relations.forEach { relation ->
                    getPreferenceKeys().forEach { preferenceKey ->
                        if (relation == preferenceKey.relation) {
                            it.remove(preferenceKey.storageKey)
                        }
                    }
                }
            }
        }.apply()
    }

    /**
     * Recomputed through buildRelationKey on each access rather than stored in the key.
     */
    val PreferenceKey.storageKey: String
        get() = buildRelationKey(name, relation)

    /**
     * With a null keyNamer the name comes back unchanged, so key "token" gives "token" for every
     * relation.
     */
    fun buildRelationKey(key: String, relation: KeyRelation): String {
        keyNamer?.let {
            return it.resolveKey(key, relation)
        } ?: run {
            return key
        }
    }

    // A value stored under the key of another relation is moved to the key of the current relation.
    protected fun getSharedPreferenceBoolean(
        key: PreferenceKey,
        defaultValue: Boolean,
        checkForMigration: Boolean = true
    ): Boolean {
        // With checkForMigration false the relation scan is skipped and the value is read straight
        // from storageKey.
        val preferences = getEncryptedPreferences(context)
        var preferenceCleared = false
        if (checkForMigration) {
            val editor = preferences.edit()
            // Relations are visited in the declaration order of KeyRelation, skipping the key's
            // own relation.
            KeyRelation.values().filter { it != key.relation }.forEach { relation ->
                val previousKey = buildRelationKey(key.name, relation)
                if (preferences.contains(previousKey)) {
                    // Only the first other-relation key found is copied, since preferenceCleared
                    // blocks later copies. If the KeyNamer gives the same string for two
                    // relations, previousKey equals storageKey and nothing moves, which is always
                    // the case with a null keyNamer.
                    if (!preferenceCleared && previousKey != key.storageKey) {
                        // The class is fixed to Boolean here, so the Boolean branch reads the old
                        // value with getBoolean and writes it under storageKey.
                        val valueClass: KClass<*> = Boolean::class
                        when (valueClass) {
                            String::class -> {
                                val previousValue = preferences.getString(previousKey, "")
                                editor.putString(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Int::class -> {
                                val previousValue = preferences.getInt(previousKey, -1)
                                editor.putInt(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Boolean::class -> {
                                val previousValue = preferences.getBoolean(previousKey, false)
                                editor.putBoolean(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                        }
                    }
                    // Runs for the copied key and for every later other-relation key that exists,
                    // so all stale copies are removed while only the first value is kept. commit
                    // writes synchronously, before the read below.
                    if (preferenceCleared && previousKey != key.storageKey) {
                        editor.remove(previousKey)
                        editor.commit()
                    }
                }
            }
        }
        // Runs after the migration commit, so a value just moved is returned instead of
        // defaultValue.
        return preferences.getBoolean(key.storageKey, defaultValue)
    }

    protected fun getSharedPreferenceInt(
        key: PreferenceKey,
        defaultValue: Int,
        checkForMigration: Boolean = true
    ): Int {
        val preferences = getEncryptedPreferences(context)
        var preferenceCleared = false
        if (checkForMigration) {
            val editor = preferences.edit()
            KeyRelation.values().filter { it != key.relation }.forEach { relation ->
                val previousKey = buildRelationKey(key.name, relation)
                if (preferences.contains(previousKey)) {
                    if (!preferenceCleared && previousKey != key.storageKey) {
                        val valueClass: KClass<*> = Int::class
                        when (valueClass) {
                            String::class -> {
                                val previousValue = preferences.getString(previousKey, "")
                                editor.putString(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Int::class -> {
                                val previousValue = preferences.getInt(previousKey, -1)
                                editor.putInt(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Boolean::class -> {
                                val previousValue = preferences.getBoolean(previousKey, false)
                                editor.putBoolean(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                        }
                    }
                    if (preferenceCleared && previousKey != key.storageKey) {
                        editor.remove(previousKey)
                        editor.commit()
                    }
                }
            }
        }
        return preferences.getInt(key.storageKey, defaultValue)
    }

    protected fun getSharedPreferenceLong(
        key: PreferenceKey,
        defaultValue: Long,
        checkForMigration: Boolean = true
    ): Long {
        val preferences = getEncryptedPreferences(context)
        var preferenceCleared = false
        if (checkForMigration) {
            val editor = preferences.edit()
            KeyRelation.values().filter { it != key.relation }.forEach { relation ->
                val previousKey = buildRelationKey(key.name, relation)
                if (preferences.contains(previousKey)) {
                    if (!preferenceCleared && previousKey != key.storageKey) {
                        // The class is fixed to Long here, so the old value is copied with getLong
                        // and putLong.
                        val valueClass: KClass<*> = Long::class
                        when (valueClass) {
                            Long::class -> {
                                val previousValue = preferences.getLong(previousKey, -1L)
                                editor.putLong(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            String::class -> {
                                val previousValue = preferences.getString(previousKey, "")
                                editor.putString(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Int::class -> {
                                val previousValue = preferences.getInt(previousKey, -1)
                                editor.putInt(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Boolean::class -> {
                                val previousValue = preferences.getBoolean(previousKey, false)
                                editor.putBoolean(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                        }
                    }
                    if (preferenceCleared && previousKey != key.storageKey) {
                        editor.remove(previousKey)
                        editor.commit()
                    }
                }
            }
        }
        return preferences.getLong(key.storageKey, defaultValue)
    }

    protected fun getSharedPreferenceString(
        key: PreferenceKey,
        defaultValue: String?,
        checkForMigration: Boolean = true
    ): String? {
        val preferences = getEncryptedPreferences(context)
        var preferenceCleared = false
        if (checkForMigration) {
            val editor = preferences.edit()
            KeyRelation.values().filter { it != key.relation }.forEach { relation ->
                val previousKey = buildRelationKey(key.name, relation)
                if (preferences.contains(previousKey)) {
                    if (!preferenceCleared && previousKey != key.storageKey) {
                        val valueClass: KClass<*> = String::class
                        when (valueClass) {
                            String::class -> {
                                val previousValue = preferences.getString(previousKey, "")
                                editor.putString(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Int::class -> {
                                val previousValue = preferences.getInt(previousKey, -1)
                                editor.putInt(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                            Boolean::class -> {
                                val previousValue = preferences.getBoolean(previousKey, false)
                                editor.putBoolean(key.storageKey, previousValue)
                                preferenceCleared = true
                            }
                        }
                    }
                    if (preferenceCleared && previousKey != key.storageKey) {
                        editor.remove(previousKey)
                        editor.commit()
                    }
                }
            }
        }
        // getString can return a stored null, and the elvis then yields defaultValue, so the
        // result is null only when defaultValue is null.
        return preferences.getString(key.storageKey, defaultValue) ?: defaultValue
    }

    /**
     * Moves all entries of the legacy unencrypted preferences into the encrypted ones
     * and clears the legacy preferences afterwards.
     */
    fun migrateLegacyPreferences(databaseKey: String) {
        Log.i("***", "Check for migration")
        // The legacy file name is the package name followed by databaseKey, e.g. "com.example" and
        // "_db" give "com.example_db", opened with the subclass's mode.
        val legacyPreferences = context.getSharedPreferences("${context.packageName}$databaseKey", getPreferenceMode())

        // An empty or missing legacy file leaves the encrypted file untouched, so calling this
        // again after a finished migration does nothing.
        if (legacyPreferences.all.isNotEmpty()) {
            Log.i("***", "Start migration")
            val sharedPreferences = getEncryptedPreferences(context)
            // Legacy keys are written as they are, without buildRelationKey, and each entry is
            // committed through its own editor, so entries written before a failure stay in the
            // encrypted file.
            legacyPreferences.all.forEach { entry ->
                val key = entry.key
                val value: Any? = entry.value
                sharedPreferences.edit().putObjectValue(key, value)
            }
            // Reached only if every entry was copied, because putObjectValue throws on an
            // unsupported value and the legacy file is then left as it is.
            legacyPreferences.edit().clear().commit()
        }
    }

    /**
     * Each branch writes and commits at once; a Set keeps only its String elements, so {"a", 1} is
     * stored as {"a"}.
     */
    fun SharedPreferences.Editor.putObjectValue(key: String, obj: Any?) {
        obj.run {
            when (this) {
                is String -> return@run putString(key, this).commit()
                is Int -> return@run putInt(key, this).commit()
                is Long -> return@run putLong(key, this).commit()
                is Float -> return@run putFloat(key, this).commit()
                is Boolean -> return@run putBoolean(key, this).commit()
                is Set<*> -> return@run putStringSet(key, this.filterIsInstance<String>().toSet()).commit()
            }
            // Null values and any other type reach this line and throw, which stops
            // the migration loop.
            throw Exception("Type not supported")
        }
    }

    // The names the preference stores call
    protected fun setSharedPreferenceBoolean(key: PreferenceKey, value: Boolean) = setPreferenceValue(key, value)
    protected fun setSharedPreferenceInt(key: PreferenceKey, value: Int) = setPreferenceValue(key, value)
    protected fun setSharedPreferenceLong(key: PreferenceKey, value: Long) = setPreferenceValue(key, value)
    protected fun setSharedPreferenceString(key: PreferenceKey, value: String?) = setPreferenceValue(key, value)

    /**
     * The Boolean overload writes with apply, which updates memory at once and writes to disk in
     * the background, while the other overloads use commit, which writes before returning and
     * discards the success flag.
     */
    protected fun setPreferenceValue(preferenceKey: PreferenceKey, value: Boolean) {
        getEncryptedPreferences(context).edit().putBoolean(preferenceKey.storageKey, value).apply()
    }

    protected fun setPreferenceValue(preferenceKey: PreferenceKey, value: Int) {
        getEncryptedPreferences(context).edit().putInt(preferenceKey.storageKey, value).commit()
    }

    protected fun setPreferenceValue(preferenceKey: PreferenceKey, value: Long) {
        getEncryptedPreferences(context).edit().putLong(preferenceKey.storageKey, value).commit()
    }

    protected fun setPreferenceValue(preferenceKey: PreferenceKey, value: String?) {
        getEncryptedPreferences(context).edit().putString(preferenceKey.storageKey, value).commit()
    }
}
