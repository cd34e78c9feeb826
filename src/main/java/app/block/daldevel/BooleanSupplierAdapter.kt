package app.block.daldevel

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a no-argument Boolean function to b_2.b_3; equality and hash follow the wrapped function.
 */
class BooleanSupplierAdapter(
	private val function: Function0<Boolean>
) : b_2.b_3, FunctionAdapter {

	/**
	 * Gets a result.
	 *
	 * @return a result
	 */
	override fun a(): Boolean {
		return function()
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		// Equal only to another b_2.b_3 that is also a FunctionAdapter holding an equal delegate.
		// hashCode uses the same delegate, so equal adapters hash alike.
		return other is b_2.b_3 &&
			(other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
