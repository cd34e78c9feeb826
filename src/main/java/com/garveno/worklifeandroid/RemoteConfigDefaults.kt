package com.garveno.worklifeandroid

import qa.k_2

/**
 * ApplicationClass.initFirebaseRemoteConfig passes this object as the settings-builder block.
 */
object RemoteConfigDefaults : (k_2.b_2) -> Unit {

    override fun invoke(settingsBuilder: k_2.b_2) {
        configure(settingsBuilder)
    }

    private fun configure(remoteConfigSettings: k_2.b_2) {
        // Leaves the builder's default settings unchanged.
    }

}
