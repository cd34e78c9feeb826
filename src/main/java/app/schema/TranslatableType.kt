package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TranslatableType() {
  companion object {
    /**
     * Object type "Translatable" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "Translatable"
    ).build()
  }
}
