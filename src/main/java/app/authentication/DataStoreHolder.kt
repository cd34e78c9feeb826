/*
 * Provides a single preferences DataStore per process through a Context property delegate, so
 * every caller shares one store.
 */
package app.authentication

import android.content.Context

import androidx.datastore.preferences.preferencesDataStore

object DataStoreHolder {
    private val adyenDataStoreDelegate = preferencesDataStore(name = "AdyenAuthenticationDataStore")
    private val Context.adyenDataStore by adyenDataStoreDelegate

    fun getDataStore(context: Context) = context.adyenDataStore
}
