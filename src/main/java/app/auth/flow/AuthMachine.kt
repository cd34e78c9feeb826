package app.auth.flow

import Ol.N_2
import Rl.M_2

interface AuthMachine {
  suspend fun execute(): Any?
  fun send(scope: N_2)
  fun reset()
  val state: M_2

  /**
   * Bundles the client secret with the attempt limit; equality compares both values.
   */
  data class Config(val clientSecret: String, val maxAttempts: Int)
}
