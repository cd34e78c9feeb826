/*
 * Supplies the email as a ValueHolder value under the fixed key "email".
 */
package user

import app.values.ValueHolder

class EmailField(private val email: String): ValueHolder {
    override fun getKey(): String =
        "email"

    override fun getValue(): String =
        email
}
