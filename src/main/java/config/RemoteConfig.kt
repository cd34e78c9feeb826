package config

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

/**
 * The app's Remote Config, set up with its defaults by ApplicationClass.
 */
object RemoteConfig {

    fun get(context: Context): FirebaseRemoteConfig = Firebase.remoteConfig
}
