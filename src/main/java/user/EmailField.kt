package user

import app.values.ValueHolder

/**
 * Exposes the wrapped address under the fixed name "email".
 */
class EmailField(private val email: String): ValueHolder {
    override val name: String
        get() = "email"

    override val value: String
        get() = email
}
