/*
 * Builds the navigation directions for the start-continue action, which pack an expense's info,
 * two identifiers and two flags into a Bundle. Callers get only a NavDirections from
 * Factory.create, because the data class is private.
 */
package com.garveno.paymentcardmodule.fragment.expense.proofvat

import ResIds.ViewIds
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

sealed class ProofVatActions {

	private data class ActionStartContinue(
		private val expenseInfo: ExpenseInfo,
		private val employeeId: String,
		private val expenseId: String,
		private val isExpenseComplete: Boolean,
		private val isVatFlow: Boolean
	) : NavDirections {
		override val actionId: Int = ViewIds.actionStartContinue
		/**
		 * The getter builds a new Bundle each time arguments is read.
		 */
		override val arguments: Bundle
			get() {
				return Bundle().apply {
					// The test is on the declared ExpenseInfo class, not on the instance, so every
					// call takes the same branch. Parcelable is tried first, so a type that is
					// both is stored as Parcelable. If it is neither, reading arguments throws,
					// but create does not.
					if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
						putParcelable("expenseInfo", expenseInfo as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
						putSerializable("expenseInfo", expenseInfo as Serializable)
					} else {
						throw UnsupportedOperationException(ExpenseInfo::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
					}
					// The destination reads these values back under these exact key strings.
					putString("employeeId", employeeId)
					putString("expenseId", expenseId)
					putBoolean("isExpenseComplete", isExpenseComplete)
					putBoolean("isVatFlow", isVatFlow)
				}
			}
	}

	companion object Factory {
		fun create(
			expenseInfo: ExpenseInfo,
			employeeId: String,
			expenseId: String,
			isExpenseComplete: Boolean,
			isVatFlow: Boolean
		) = ActionStartContinue(
			expenseInfo,
			employeeId,
			expenseId,
			isExpenseComplete,
			isVatFlow
		) as NavDirections
	}
}
