/*
 * Each level takes the same three arguments: a message, an optional throwable and optional
 * key-value fields. Implementations choose where each level is sent.
 */
package app.logging

/**
 * Where AppLogger sends its messages.
 */
interface LogProvider {
    fun logDebug(message: String, throwable: Throwable?, fields: Map<String, Any>?)

    fun logInfo(message: String, throwable: Throwable?, fields: Map<String, Any>?)

    fun logError(message: String, throwable: Throwable?, fields: Map<String, Any>?)

    fun logWarning(message: String, throwable: Throwable?, fields: Map<String, Any>?)
}
