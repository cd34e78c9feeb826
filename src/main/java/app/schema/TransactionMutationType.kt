package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class TransactionMutationType() {
  companion object {
    /**
     * Object type built from its name alone; no other builder settings.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "TransactionMutation"
    ).build()
  }
}
