/*
 * Holds a colour palette as nineteen nullable strings, shade50 through shade950 in steps of 50.
 * ColorPaletteAdapter2 gets it from ColorPaletteAdapter3 when reading a benefit's colorPalette.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Fragment

data class ColorPaletteFragment(
  val shade50: String?,
  val shade100: String?,
  val shade150: String?,
  val shade200: String?,
  val shade250: String?,
  val shade300: String?,
  val shade350: String?,
  val shade400: String?,
  val shade450: String?,
  val shade500: String?,
  val shade550: String?,
  val shade600: String?,
  val shade650: String?,
  val shade700: String?,
  val shade750: String?,
  val shade800: String?,
  val shade850: String?,
  val shade900: String?,
  val shade950: String?
) : Fragment.Data
