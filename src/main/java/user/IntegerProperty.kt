package user

import app.values.AnalyticsProperty

/**
 * The signed-in user's numeric id; analytics that know users take it as the user id.
 */
class IntegerProperty(val value: Int) : AnalyticsProperty {
    override fun getKey(): String = "user_id"
}
