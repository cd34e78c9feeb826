package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class MeType() {
  companion object {
    /**
     * Object type "Me" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "Me"
    ).build()
  }
}
