// Stands in for Datadog's SessionReplayConfiguration (dd-sdk-android-session-replay, served by no
// registry here).
package com.datadog.android.sessionreplay

class SessionReplayConfiguration internal constructor(
    val sampleRate: Float,
    val extensionSupports: List<ExtensionSupport>
) {

    class Builder(private val sampleRate: Float) {
        private val extensionSupports = mutableListOf<ExtensionSupport>()

        fun addExtensionSupport(extensionSupport: ExtensionSupport): Builder {
            extensionSupports.add(extensionSupport)
            return this
        }

        fun build(): SessionReplayConfiguration = SessionReplayConfiguration(sampleRate, extensionSupports.toList())
    }
}
