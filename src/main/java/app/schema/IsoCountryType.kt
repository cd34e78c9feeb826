package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class IsoCountryType() {
  companion object {
    /**
     * Schema name is "ISOCountry", cased differently from this class name.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "ISOCountry"
    ).build()
  }
}
