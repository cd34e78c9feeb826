/*
 * Holds the optional mobile list of LabelValue entries; both the list and each entry may be null.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Fragment
import app.schema.DisplayableResource2 as LabelValue

data class HiddenDirectivesFragment(
  val mobile: List<LabelValue?>?,
) : Fragment.Data
