package app.benefits2

import a2.b_2

class PredicateFunctionAdapter(private val function: () -> Boolean) : b_2.b_3 {
    /**
     * Calls the wrapped function on every call; the result is never cached.
     */
    override fun a(): Boolean {
        return function()
    }
}
