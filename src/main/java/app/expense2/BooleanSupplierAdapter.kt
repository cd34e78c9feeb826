package app.expense2

import a2.b_2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class BooleanSupplierAdapter(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {
  override fun a(): Boolean {
    return function.invoke()
  }

  override val functionDelegate: Function<*>
    get() = function

  /**
   * Two adapters are equal when they wrap the same function, which keeps equals consistent with
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    return other is b_2.b_3 && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
