package tracking

import app.logging.AppLogger

/**
 * Records the failures of the 3-D Secure challenge flow in the app log.
 */
object ErrorTracker {
    fun logError(message: String) {
        AppLogger.instance.logError(message)
    }

    fun logEvent(message: String, code: String) {
        AppLogger.instance.logError("$code: $message")
    }
}
