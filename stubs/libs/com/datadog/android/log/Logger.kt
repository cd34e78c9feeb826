// Stands in for Datadog's Logger, dd-sdk-android-logs 2.x (no registry here serves 2.x): writes to
// logcat when asked to, keeping the sample rate; nothing is sent beyond this machine.
package com.datadog.android.log

import android.util.Log
import kotlin.random.Random

class Logger internal constructor(
    val name: String,
    private val logcatLogsEnabled: Boolean,
    private val sampleRate: Float
) {

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.DEBUG, message, throwable, attributes)
    }

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.INFO, message, throwable, attributes)
    }

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.WARN, message, throwable, attributes)
    }

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        log(Log.ERROR, message, throwable, attributes)
    }

    private fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any?>) {
        if (!logcatLogsEnabled || Random.nextFloat() * 100f >= sampleRate) {
            return
        }
        val text = if (attributes.isEmpty()) message else "$message $attributes"
        Log.println(priority, name, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    class Builder {
        private var name = "android"
        private var logcatLogsEnabled = false
        private var sampleRate = 100f
        private var networkInfoEnabled = false
        private var bundleWithTraceEnabled = true

        fun setName(name: String): Builder {
            this.name = name
            return this
        }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder {
            logcatLogsEnabled = enabled
            return this
        }

        fun setRemoteSampleRate(sampleRate: Float): Builder {
            this.sampleRate = sampleRate
            return this
        }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder {
            networkInfoEnabled = enabled
            return this
        }

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder {
            bundleWithTraceEnabled = enabled
            return this
        }

        fun build(): Logger = Logger(name, logcatLogsEnabled, sampleRate)
    }
}
