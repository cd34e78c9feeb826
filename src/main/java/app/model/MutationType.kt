package app.model

import F3.L_2

abstract class MutationType {
  companion object {
    /**
     * Built once when the class is initialized; getMutation always returns this same instance.
     */
    private val mutation: L_2 = L_2.a_2("Mutation").a()

    public fun getMutation(): L_2 = mutation
  }
}
