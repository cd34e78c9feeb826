package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ColorPaletteType() {
  companion object {
    /**
     * Object type "ColorPalette" built from its name alone, nothing else set.
     */
    val type: ObjectType = ObjectType.ObjectTypeBuilder(
      name = "ColorPalette"
    ).build()
  }
}
