/*
 * Holds a merchant's id, name and nullable list of expense presets, each wrapping its __typename
 * and preset fragment.
 */
package app.expensepreset

import com.apollographql.apollo3.api.Fragment

data class MerchantExpensePresetFragment(
  val id: Any?,
  val name: String?,
  val expensePresets: List<ExpensePreset?>?
) : Fragment.Data {
  data class ExpensePreset(
    val __typename: String,
    val expensePresetFragment: ExpensePresetFragment
  )
}
