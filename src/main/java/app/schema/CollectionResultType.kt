package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class CollectionResultType() {
  companion object {
    /**
     * Object type "CollectionResult" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "CollectionResult"
    ).build()
  }
}
