package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class RateType {
  companion object RateTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * Passes the class name with the Type suffix removed.
     */
    val rate = ObjectType.Builder("Rate").build()
  }
}
