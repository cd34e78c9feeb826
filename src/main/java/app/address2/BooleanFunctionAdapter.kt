package app.address2

import a2.b_2

/**
 * Calls the wrapped function on every call; the result is never cached.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) : b_2.b_3 {
    override fun a(): Boolean {
        return function()
    }
}
