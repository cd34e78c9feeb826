/*
 * Wraps a Boolean-returning lambda as an up-navigation listener for AppBarConfiguration:
 * onNavigateUp runs the lambda, and equality and hashing both follow the wrapped lambda.
 */
package account.activation

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(private val function: Function0<Boolean>): AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
  override fun onNavigateUp(): Boolean {
    return this.function.invoke()
  }

  override fun getFunctionDelegate(): Function<Boolean> {
    return this.function
  }

  /**
   * Equal only to another object that is both a listener and a FunctionAdapter wrapping an equal
   * lambda, which keeps it consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
  }

  override fun hashCode(): Int {
    return this.function.hashCode()
  }
}
