/*
 * Adapts a Boolean lambda to AppBarConfiguration's navigate-up listener, with equality and hashing
 * delegated to the wrapped lambda.
 */
package app.util.functional

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Boolean-returning function into a listener that also exposes the wrapped function.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean)  : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
  /**
   * The function is invoked anew on every navigate-up, and its result is returned.
   */
  override fun onNavigateUp(): Boolean = function()
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Two adapters are equal when their delegates are equal, for example two adapters wrapping the
   * same lambda instance. hashCode uses the same delegate to stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
