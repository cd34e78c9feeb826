package user

import app.values.ValueHolder

/**
 * Whether the signed-in user has a premium account.
 */
class PremiumProperty(private val premium: Boolean) : ValueHolder {
    override fun getKey(): String = "premium"

    override fun getValue(): Boolean = premium
}
