package app.schema

import sdk.ObjectType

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
