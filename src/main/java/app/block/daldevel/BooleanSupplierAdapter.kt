package app.block.daldevel

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a no-argument Boolean function to AppBarConfiguration.OnNavigateUpListener; equality and hash follow the wrapped function.
 */
class BooleanSupplierAdapter(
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
		// Equal only to another AppBarConfiguration.OnNavigateUpListener that is also a FunctionAdapter holding an equal delegate.
		// hashCode uses the same delegate, so equal adapters hash alike.
		return other is AppBarConfiguration.OnNavigateUpListener &&
			(other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
