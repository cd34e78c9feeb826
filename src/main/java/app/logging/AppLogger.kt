/*
 * Sends every log call to one LogProvider at one of four levels, after putting the calling frame's
 * file, line and method in front of the message. initialize must set the provider before instance
 * is first read. That first read builds the single AppLogger from the provider set at that moment
 * and keeps it. The alias methods map onto the same four provider levels.
 */
package app.logging

class AppLogger private constructor(private val provider: LogProvider) {
    fun logError(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logError(prefixWithCaller(message), throwable, fields)
    }

    fun logDebug(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logDebug(prefixWithCaller(message), throwable, fields)
    }

    fun logInfo(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logInfo(prefixWithCaller(message), throwable, fields)
    }

    fun logWarning(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logWarning(prefixWithCaller(message), throwable, fields)
    }

    // The names other callers use for the levels above
    fun error(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logError(prefixWithCaller(message), throwable, fields)
    }

    fun logException(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logError(prefixWithCaller(message), throwable, fields)
    }

    fun info(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logInfo(prefixWithCaller(message), throwable, fields)
    }

    fun logTrace(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logDebug(prefixWithCaller(message), throwable, fields)
    }

    fun logVerbose(message: String, throwable: Throwable? = null, fields: Map<String, Any>? = null) {
        provider.logDebug(prefixWithCaller(message), throwable, fields)
    }

    /**
     * Takes stack frame 5 as the caller, so it depends on a fixed call depth between the caller
     * and this method. Adding a wrapper in between would report the wrong location. A result looks
     * like "(LoginViewModel.kt:191) [handleSsoLink] getSSOLink: Success". With five or fewer
     * frames the message passes through unchanged.
     */
    private fun prefixWithCaller(message: String): String {
        val stackTrace = Thread.currentThread().stackTrace
        return if (stackTrace.size > 5) {
            val caller = stackTrace[5]
            "(${caller.fileName}:${caller.lineNumber}) [${caller.methodName}] $message"
        } else {
            message
        }
    }

    companion object {
        /**
         * Reads sharedProvider only once, on the first successful access. Later initialize calls
         * do not change the logger that was built. If instance is read before initialize, it
         * throws IllegalStateException and the lazy stays unset, so the next access tries again.
         */
        private val lazyInstance = lazy {
            val provider =
                sharedProvider ?: throw IllegalStateException("AppLogger must be initialized before use. Call initialize().")
            AppLogger(provider)
        }

        private var sharedProvider: LogProvider? = null

        fun initialize(provider: LogProvider) {
            sharedProvider = provider
        }

        val instance: AppLogger
            get() = lazyInstance.value

        /**
         * The JVM name is needed because the instance property already compiles to a getter named
         * getInstance.
         */
        @JvmName("loggerInstance")
        fun getInstance() = instance

        // The name the partner detail sheet reads the logger under
        fun getLazyInstance() = instance
    }
}
