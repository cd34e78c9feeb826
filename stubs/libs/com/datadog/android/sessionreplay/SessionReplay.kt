// Stands in for Datadog's session replay feature (dd-sdk-android-session-replay, served by no
// registry here): keeps the configuration it is enabled with; nothing is recorded or sent.
package com.datadog.android.sessionreplay

object SessionReplay {

    internal var configuration: SessionReplayConfiguration? = null

    @JvmStatic
    fun enable(sessionReplayConfiguration: SessionReplayConfiguration) {
        configuration = sessionReplayConfiguration
    }
}
