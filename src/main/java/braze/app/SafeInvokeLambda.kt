/*
 * A coroutine step that runs a plain callback without letting an Exception escape. The scope
 * serves as the log source, and the message is built lazily.
 */
package braze.app

import com.braze.support.BrazeLogger
import kotlinx.coroutines.CoroutineScope

/**
 * Invokes [block], logging any exception and forwarding it to [errorHandler].
 */
internal class SafeInvokeLambda(
    private val block: () -> Unit,
    private val errorHandler: ErrorCallback,
    private val message: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            block()
        } catch (e: Exception) {
            BrazeLogger.brazelog(scope, BrazeLogger.Priority.E, e) { message }
            errorHandler.onError(e)
        }
    }
}
