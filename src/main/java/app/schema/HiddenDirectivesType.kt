package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class HiddenDirectivesType() {
  companion object {
    /**
     * Object type "HiddenDirectives" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "HiddenDirectives"
    ).build()
  }
}
