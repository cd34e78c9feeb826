package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class DateRangeType() {
  companion object {
    /**
     * Object type "DateRange" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "DateRange"
    ).build()
  }
}
