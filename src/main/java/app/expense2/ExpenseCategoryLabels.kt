/*
 * Maps each ExpenseCategory to a localized title and description taken from string resources, and
 * gives UNKNOWN an empty string for both. Both when blocks cover the whole enum with no else
 * branch, so adding a category stops the build until each method handles it.
 */
package app.expense2

import android.content.Context
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import ResIds.StringRes

object ExpenseCategoryLabels {
  /**
   * This points to the object itself so Java callers can reach it as a static field.
   */
  @JvmField
  val instance = this

  fun getTitle(context: Context, expenseCategory: ExpenseCategory): String {
    return when (expenseCategory) {
      ExpenseCategory.PUBLIC_TRANSPORTATION -> {
        context.getString(StringRes.publicTransportationTitle)
      }
      ExpenseCategory.SUSTAINABLE_MOBILITY -> {
        context.getString(StringRes.sustainableMobilityTitle)
      }
      ExpenseCategory.UNKNOWN -> {
        ""
      }
    }
  }

  fun getDescription(context: Context, expenseCategory: ExpenseCategory): String {
    return when (expenseCategory) {
      ExpenseCategory.PUBLIC_TRANSPORTATION -> {
        context.getString(StringRes.publicTransportationDescription)
      }
      ExpenseCategory.SUSTAINABLE_MOBILITY -> {
        context.getString(StringRes.sustainableMobilityDescription)
      }
      ExpenseCategory.UNKNOWN -> {
        ""
      }
    }
  }
}
