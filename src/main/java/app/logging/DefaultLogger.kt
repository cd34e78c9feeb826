package app.logging

import app.feature.checks.DatadogConfig

class DefaultLogger(loggerName: String) : LogProvider {

    /**
     * Built once per instance, with the sample rate read from DatadogConfig when this object is
     * constructed.
     */
    private val logger: E5.a_2 = E5.a_2.a_3()
        .g(true)
        .e(true)
        .h(DatadogConfig.logsSampleRate)
        .d(true)
        .f(loggerName)
        .a()

    override fun logDebug(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        // A null fields map is passed on as an empty map, never as null.
        logger.b(message, throwable, fields ?: mapOf())
    }

    override fun logInfo(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        logger.e(message, throwable, fields ?: mapOf())
    }

    override fun logError(message: String, throwable: Throwable?, fields: Map<String, Any>?) {
        logger.a(message, throwable, fields ?: mapOf())
    }
}
