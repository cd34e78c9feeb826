package app.model

import F3.L_2

abstract class MoneyScalar {
  companion object {
    /**
     * Built once when the class is initialized; getMoney always returns this same instance.
     */
    private val money: L_2 = L_2.a_2("Money").a()

    public fun getMoney(): L_2 = money
  }
}
