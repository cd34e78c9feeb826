/*
 * Wraps a Kotlin lambda as an AppBarConfiguration.OnNavigateUpListener, so navigate-up runs the
 * lambda, and two adapters count as equal when they wrap the same function.
 */
package app.expense2

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class BooleanSupplierAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
  override fun onNavigateUp(): Boolean {
    return function.invoke()
  }

  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Equality and hashCode both use the wrapped function, which keeps them consistent.
   */
  override fun equals(other: Any?): Boolean {
    return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
