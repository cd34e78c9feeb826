/*
 * Converts expense categories in both directions between the schema enum and the app enum, so the
 * two when blocks must be kept in step.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.ExpenseCategory2
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory

object ExpenseCategoryParser {

    /**
     * Any schema value other than the two listed, including unknown ones, becomes
     * ExpenseCategory.UNKNOWN.
     */
    fun parse(category: ExpenseCategory2) =
        when (category) {
            app.schema.ExpenseCategory2.SUSTAINABLE_MOBILITY -> ExpenseCategory.SUSTAINABLE_MOBILITY
            app.schema.ExpenseCategory2.PUBLIC_TRANSPORTATION -> ExpenseCategory.PUBLIC_TRANSPORTATION
            else -> ExpenseCategory.UNKNOWN
        }

    /**
     * Every other app value goes to the schema's UNKNOWN__, so a round trip keeps only the two
     * named categories.
     */
    fun serialize(category: ExpenseCategory): ExpenseCategory2 =
        when (category) {
            ExpenseCategory.SUSTAINABLE_MOBILITY -> ExpenseCategory2.SUSTAINABLE_MOBILITY
            ExpenseCategory.PUBLIC_TRANSPORTATION -> ExpenseCategory2.PUBLIC_TRANSPORTATION
            else -> ExpenseCategory2.UNKNOWN__
        }
}
