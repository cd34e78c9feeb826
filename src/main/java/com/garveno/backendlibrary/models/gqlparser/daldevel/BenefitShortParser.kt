/*
 * Builds the domain BenefitShort from a short benefit fragment, passing values by position in
 * constructor order.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee.balance.BenefitShortFragment
import com.garveno.backendlibrary.models.daldevel.BenefitShort
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefitIconType

object BenefitShortParser {

    fun parse(benefitShortFragment: BenefitShortFragment?): BenefitShort {
        // A null fragment still yields a BenefitShort with null id, name, slug and color. The icon
        // falls back to CARD whenever it is missing or parsing it gives null, and the palette
        // parser then receives null.
        return BenefitShort(
            benefitShortFragment?.id?.toString(),
            benefitShortFragment?.name,
            benefitShortFragment?.slug,
            benefitShortFragment?.icon?.let { EmployeeBenefitIconParser.parse(it) } ?: EmployeeBenefitIconType.CARD,
            benefitShortFragment?.color,
            ColorPaletteParser.parse(
                benefitShortFragment?.colorPalette?.colorPaletteFragment
            ),
        )
    }
}
