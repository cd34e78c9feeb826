package app.login3

import a2.b_2

/**
 * Adapts a Boolean-returning lambda to [b_2.b_3]
 */
class BooleanPredicateAdapter(private val function: () -> Boolean) : b_2.b_3 {
    /**
     * Evaluates the lambda on every call; the result is never cached.
     */
    override fun a(): Boolean {
        return function.invoke()
    }
}
