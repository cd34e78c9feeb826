package benefit2

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Same contract as the daldevel adapter: equality and hash come from the wrapped function.
 */
class BooleanPredicateAdapter(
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
		return other is b_2.b_3 &&
			(other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
