package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class UserType() {
  companion object {
    /**
     * Object type "User" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "User"
    ).build()
  }
}
