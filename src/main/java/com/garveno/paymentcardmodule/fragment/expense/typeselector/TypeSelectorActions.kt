/*
 * Builds the navigation directions for starting recurring expense creation, with ExpenseInfo as
 * the only argument. Factory.create returns it typed as NavDirections, so the private data class
 * never reaches callers.
 */
package com.garveno.paymentcardmodule.fragment.expense.typeselector

import ResIds.ViewIds
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable

sealed class TypeSelectorActions {

	private data class ActionStartRecurringExpenseCreation(
		private val expenseInfo: ExpenseInfo,
	) : NavDirections {
		override val actionId: Int = ViewIds.actionStartRecurringExpenseCreation
		override val arguments: Bundle
			get() {
				return Bundle().apply {
					// This checks the declared class, not the instance. Parcelable is preferred
					// over Serializable. If ExpenseInfo is neither, reading arguments throws
					// UnsupportedOperationException, but create does not.
					if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
						putParcelable("expenseInfo", expenseInfo as Parcelable)
					} else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
						putSerializable("expenseInfo", expenseInfo as Serializable)
					} else {
						throw UnsupportedOperationException(ExpenseInfo::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
					}
				}
			}
	}

	companion object Factory {
		fun create(
			expenseInfo: ExpenseInfo,
		) = ActionStartRecurringExpenseCreation(
			expenseInfo,
		) as NavDirections
	}
}
