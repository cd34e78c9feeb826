package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class RateType {
  companion object RateTypeCompanion {
    /**
     * Passes the class name with the Type suffix removed.
     */
    val rate = ObjectType.Builder("Rate").build()
  }
}
