package app.util.functional

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Boolean-returning function into a listener that also exposes the wrapped function.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean)  : b_2.b_3, FunctionAdapter {
  override fun a(): Boolean = function()
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters around the same function instance compare equal, and hashCode below agrees with
   * that.
   */
  override fun equals(other: Any?): Boolean {
    return other is b_2.b_3 && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
