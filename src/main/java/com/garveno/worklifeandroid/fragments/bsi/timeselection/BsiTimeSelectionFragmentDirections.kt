/*
 * Builds the NavDirections for the three actions that leave the time-selection screen, and only
 * the detail action carries an argument. The private constructor means callers use the companion
 * factories.
 */
package com.garveno.worklifeandroid.fragments.bsi.timeselection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.config5.ViewIds

abstract class BsiTimeSelectionFragmentDirections private constructor() {
  companion object {
    /**
     * A null statementId is still stored under "statement_id", as a null string.
     */
    fun actionBsiDetail(statementId: String?): NavDirections = ActionBsiDetail(statementId)

    fun actionOverview(): NavDirections = ActionOnlyNavDirections(ViewIds.actionOverview)

    fun actionSummary(): NavDirections = ActionOnlyNavDirections(ViewIds.actionSummary)
  }

  private class ActionBsiDetail(private val statementId: String?) : NavDirections {
    override val actionId: Int = ViewIds.actionBsiDetail

    /**
     * @return A new `Bundle` holding the statement id of this [ActionBsiDetail].
     */
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so changing one returned bundle does not affect
        // later ones.
        val `__result__` = Bundle()
        `__result__`.putString("statement_id", this.statementId)
        return `__result__`
      }

    /**
     * Equality depends only on statementId, so two detail directions for the same id compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionBsiDetail) return false
      if (statementId != other.statementId) return false
      return true
    }

    override fun hashCode(): Int {
      var `__result__` = 0
      // With a single field this reduces to the id's hash, or 0 when the id is null.
      `__result__` = 31 * `__result__` + (statementId?.hashCode() ?: 0)
      return `__result__`
    }

    override fun toString(): String = "ActionBsiDetail(statementId=${statementId})"
  }
}
