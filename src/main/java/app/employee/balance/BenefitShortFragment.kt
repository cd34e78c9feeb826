/*
 * Holds a short benefit summary whose fields are all nullable, with the colour palette wrapped in
 * a typed holder.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Fragment

data class BenefitShortFragment(
  val id: Any?,
  val name: String?,
  val slug: String?,
  val color: String?,
  val colorPalette: ColorPalette?,
  val icon: String?
) : Fragment.Data {
  data class ColorPalette(
    val __typename: String,
    val colorPaletteFragment: ColorPaletteFragment
  )
}
