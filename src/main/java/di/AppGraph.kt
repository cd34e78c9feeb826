package di

import app.config.ConfigHolder
import app.logging.AppLogger
import logging.LogSource

/**
 * The app-wide services the screens reach without their view model: the payment key and the
 * logger.
 */
class AppGraph private constructor() {

    fun stripePublishableKey(): String = ConfigHolder.get().publishableKey

    fun logError(source: LogSource, message: String) {
        AppLogger.instance.logError(message, fields = mapOf("source" to source.name))
    }

    companion object {
        private val instance = AppGraph()

        fun get(): AppGraph = instance
    }
}
