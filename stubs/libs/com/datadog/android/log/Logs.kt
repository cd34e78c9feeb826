// Stands in for Datadog's logs feature, dd-sdk-android-logs 2.x (no registry here serves 2.x): keeps
// the configuration it is enabled with; nothing is sent beyond this machine.
package com.datadog.android.log

object Logs {

    internal var configuration: LogsConfiguration? = null

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        configuration = logsConfiguration
    }

    @JvmStatic
    fun isEnabled(): Boolean = configuration != null
}
