package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TransactionQueryType() {
  companion object {
    /**
     * Object type "TransactionQuery" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "TransactionQuery"
    ).build()
  }
}
