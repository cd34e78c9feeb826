package benefit2

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Same contract as the daldevel adapter: equality and hash come from the wrapped function.
 */
class BooleanPredicateAdapter(
	private val function: Function0<Boolean>
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

	/**
	 * Gets a result.
	 *
	 * @return a result
	 */
	override fun onNavigateUp(): Boolean {
		return function()
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		return other is AppBarConfiguration.OnNavigateUpListener &&
			(other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
