/*
 * Implements LogProvider on a Datadog Logger that each instance builds once under the given name.
 * Logcat output, network info and trace bundling are on, and remote sampling uses the
 * DatadogConfig rate. Each level calls the matching Datadog method and passes an empty map when
 * fields is null.
 */
package app.logging

import app.feature.checks.DatadogConfig
import com.datadog.android.log.Logger

class DefaultLogger(loggerName: String) : LogProvider {

    private val logger: Logger = Logger.Builder()
        .setNetworkInfoEnabled(true)
        .setLogcatLogsEnabled(true)
        .setRemoteSampleRate(DatadogConfig.INSTANCE.logsSampleRate)
        .setBundleWithTraceEnabled(true)
        .setName(loggerName)
        .build()

    override fun logDebug(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        logger.d(message, throwable, fields ?: mapOf())
    }

    override fun logInfo(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        logger.i(message, throwable, fields ?: mapOf())
    }

    override fun logWarning(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        logger.w(message, throwable, fields ?: mapOf())
    }

    override fun logError(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        logger.e(message, throwable, fields ?: mapOf())
    }
}
