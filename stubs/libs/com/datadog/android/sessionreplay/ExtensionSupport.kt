// Stands in for Datadog's session replay ExtensionSupport (dd-sdk-android-session-replay, served by
// no registry here): what a library module adds to the recorder.
package com.datadog.android.sessionreplay

interface ExtensionSupport {
    fun name(): String
}
