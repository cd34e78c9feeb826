package app.employee.balance

import F3.C_2

data class BenefitShortFragment(
  val id: Any?,
  val name: String?,
  val slug: String?,
  val color: String?,
  val colorPalette: ColorPalette?,
  val icon: String?
) : C_2.a_2 {
  /**
   * The type name is non-null here, though the outer colorPalette field may itself be null.
   */
  data class ColorPalette(
    val __typename: String,
    val colorPaletteFragment: ColorPaletteFragment
  )
}
