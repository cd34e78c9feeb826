// Stands in for Datadog's LogsConfiguration, dd-sdk-android-logs 2.x (no registry here serves 2.x).
package com.datadog.android.log

class LogsConfiguration internal constructor(val customEndpointUrl: String?) {

    class Builder {
        private var customEndpointUrl: String? = null

        fun useCustomEndpoint(endpoint: String): Builder {
            customEndpointUrl = endpoint
            return this
        }

        fun build(): LogsConfiguration = LogsConfiguration(customEndpointUrl)
    }
}
