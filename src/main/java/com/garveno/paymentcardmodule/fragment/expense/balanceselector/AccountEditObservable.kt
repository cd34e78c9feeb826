/*
 * Builds the navigation directions used by the balance selector flow. One is a bare action to
 * R.id.directionsId. The other is the expense-proof action, whose bundle carries the expense info,
 * the employee and expense ids and a completion flag. Callers get both only through the companion
 * functions, and the private data class builds its bundle only when arguments is read.
 */
package com.garveno.paymentcardmodule.fragment.expense.balanceselector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.R
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

abstract class AccountEditObservable {

private data class ActionStartExpenseProof(
  private val expenseInfo: ExpenseInfo,
  private val employeeId: String,
  private val expenseId: String,
  private val isExpenseComplete: Boolean
) : NavDirections {
  override val actionId: Int = R.id.startExpenseProofAction

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() = Bundle().apply {
      // The check looks at the ExpenseInfo class, not at the instance, so every call takes the
      // same branch. If ExpenseInfo is neither Parcelable nor Serializable, reading arguments
      // throws instead of returning a partial bundle.
      if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
        putParcelable("expenseInfo", this@ActionStartExpenseProof.expenseInfo as Parcelable)
      } else if(Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
        putSerializable("expenseInfo",this@ActionStartExpenseProof.expenseInfo as Serializable)
      } else {
        throw UnsupportedOperationException(ExpenseInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The receiving side reads these values back under these exact string keys.
      putString("employeeId", this@ActionStartExpenseProof.employeeId)
      putString("expenseId", this@ActionStartExpenseProof.expenseId)
      putBoolean("isExpenseComplete", this@ActionStartExpenseProof.isExpenseComplete)
    }
}

  companion object {
	fun actionIdDirections(): NavDirections = ActionOnlyNavDirections(R.id.directionsId)

	/**
	 * isExpenseComplete defaults to false, so callers that leave it out, such as the fragment's
	 * event handler, send false.
	 */
	fun actionStartExpenseProof(
      expenseInfo: ExpenseInfo,
      employeeId: String,
      expenseId: String,
      isExpenseComplete: Boolean = false
    ):
		NavDirections = ActionStartExpenseProof(expenseInfo, employeeId, expenseId, isExpenseComplete)



  }
}
