package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ChargeType() {
  companion object {
    /**
     * Object type "Charge" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "Charge"
    ).build()
  }
}
