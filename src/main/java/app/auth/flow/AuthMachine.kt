/*
 * Interface with a suspending execute, a scope-taking send, reset, an observable state flow, and a
 * nested Config record.
 */
package app.auth.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface AuthMachine {
  suspend fun execute(): Any?
  fun send(scope: CoroutineScope)
  fun reset()
  val state: StateFlow<*>

  data class Config(val clientSecret: String, val maxAttempts: Int)
}
