/*
 * Supplies the given ID as a value under the key id.
 */
package app.query2

import app.values.ValueHolder

class IdParam (private val id: String) : ValueHolder {
    override fun getKey(): String = "id"
    override fun getValue(): String = id
}
