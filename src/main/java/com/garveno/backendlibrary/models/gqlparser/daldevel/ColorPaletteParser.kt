/*
 * Copies a GraphQL color palette fragment into the model ColorPalette, one shade at a time, from
 * 50 to 950 in steps of 50.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.ColorPaletteFragment

import com.garveno.backendlibrary.models.daldevel.ColorPalette

object ColorPaletteParser {

  /**
   * A null fragment is accepted and yields a palette whose nineteen shades are all null; any shade
   * missing from the fragment stays null too.
   */
  fun parse(colorPalette: ColorPaletteFragment?): ColorPalette =
    ColorPalette(
      shade50 = colorPalette?.shade50,
      shade100 = colorPalette?.shade100,
      shade150 = colorPalette?.shade150,
      shade200 = colorPalette?.shade200,
      shade250 = colorPalette?.shade250,
      shade300 = colorPalette?.shade300,
      shade350 = colorPalette?.shade350,
      shade400 = colorPalette?.shade400,
      shade450 = colorPalette?.shade450,
      shade500 = colorPalette?.shade500,
      shade550 = colorPalette?.shade550,
      shade600 = colorPalette?.shade600,
      shade650 = colorPalette?.shade650,
      shade700 = colorPalette?.shade700,
      shade750 = colorPalette?.shade750,
      shade800 = colorPalette?.shade800,
      shade850 = colorPalette?.shade850,
      shade900 = colorPalette?.shade900,
      shade950 = colorPalette?.shade950,
    )
}
