/*
 * Carries the company data decoded by EmployeeCompanyFragmentAdapter. Every field is nullable, and
 * the palette pairs __typename with a nested ColorPaletteFragment.
 */
package app.employee2

import app.employee.balance.ColorPaletteFragment
import app.schema.PaymentProvider2
import com.apollographql.apollo3.api.Fragment

data class EmployeeCompanyFragment(
  val name: kotlin.String?,
  val logoUrl: Any?,
  val provider: PaymentProvider2?,
  val color: kotlin.String?,
  val colorPalette: ColorPalette?,
) : Fragment.Data {
  data class ColorPalette(
    val __typename: kotlin.String,
    val colorPaletteFragment: ColorPaletteFragment,
  )
}
