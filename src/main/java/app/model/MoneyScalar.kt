package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class MoneyScalar {
  companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val INSTANCE = this
    /**
     * Built once when the class is initialized; getMoney always returns this same instance.
     */
    private val money: ObjectType = ObjectType.Builder("Money").build()

    public fun getMoney(): ObjectType = money
  }
}
