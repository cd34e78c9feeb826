/*
 * Builds the navigation directions that open the recompute preview, carrying a transaction, the
 * chosen balance id and an array of employee benefits. The companion factory is the only way in
 * and returns a private `NavDirections` implementation. That implementation packs its three values
 * into a new `Bundle` whenever `arguments` is read, and compares and hashes them by content, the
 * benefits array included.
 */
package com.garveno.paymentcardmodule.fragment.recompute.action

import ResIds.ViewIds
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Transaction
import java.io.Serializable
import java.util.Arrays

internal abstract class RecomputeActionDirections private constructor() {
  companion object {
    fun startRecomputePreview(
      transaction: Transaction,
      balanceId: String,
      benefits: Array<EmployeeBenefit>
    ): NavDirections = ActionStartRecomputePreview(transaction, balanceId, benefits)
  }

  private class ActionStartRecomputePreview(
    private val transaction: Transaction,
    private val balanceId: String,
    private val benefits: Array<EmployeeBenefit>
  ) : NavDirections {
    /**
     * Names the navigation-graph action, so the graph must define `action_start_recompute_preview`
     * for `navigate` to accept these directions.
     */
    override val actionId: Int = ViewIds.action_start_recompute_preview
    /**
     * The bundle is rebuilt on each read, and its keys `transaction`, `balance_id` and `benefits`
     * must match the argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, and a Transaction implementing neither only
        // fails here when arguments are read, not when the directions are created.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable)
        } else {
          throw UnsupportedOperationException("${Transaction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("balance_id", this.balanceId)
        result.putParcelableArray("benefits", this.benefits as Array<Parcelable>)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires the exact same runtime class, so an instance of any other class is never equal.
      if (other?.javaClass != javaClass) return false

      other as ActionStartRecomputePreview

      if (transaction != other.transaction) return false
      if (balanceId != other.balanceId) return false
      // The benefits arrays are compared by content, as hashCode hashes them
      if (!Arrays.equals(benefits, other.benefits)) return false

      return true
    }

    /**
     * Uses the same three fields as `equals` and hashes the array by content, so equal directions
     * always give equal hash codes.
     */
    override fun hashCode(): Int {
      var result = transaction.hashCode()
      result = 31 * result + balanceId.hashCode()
      result = 31 * result + Arrays.hashCode(benefits)
      return result
    }

    override fun toString(): String {
      return "ActionStartRecomputePreview(transaction=$transaction, balanceId=$balanceId, benefits=${Arrays.toString(
        benefits
      )})"
    }
  }
}
