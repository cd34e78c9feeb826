/*
 * Supplies the settings block for remoteConfigSettings in ApplicationClass; invoke delegates to
 * configure, which changes nothing, so Firebase's default fetch settings apply.
 */
package com.garveno.worklifeandroid

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigDefaults : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(settingsBuilder: FirebaseRemoteConfigSettings.Builder) {
        configure(settingsBuilder)
    }

    private fun configure(remoteConfigSettings: FirebaseRemoteConfigSettings.Builder) {
        // Leaves the builder's default settings unchanged.
    }

}
