/*
 * Builds the navigation directions the Navigo expense form uses to leave the start screen: a plain
 * default action, a congratulation action and an error action. Callers go through the companion
 * factory, which wraps its arguments in private NavDirections objects. Each object packs its
 * values into a fresh Bundle whenever arguments is read. Equality and hashing use the wrapped
 * values, so two directions built from equal inputs compare equal.
 */
package com.garveno.paymentcardmodule.fragment.expense.information.recurring.navigo.form

import android.os.Bundle
import android.os.Parcelable
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.network.errors.ApiErrorException
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import java.io.Serializable
import ResIds.ViewIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Callers only see NavDirections. The concrete classes are private, so their bundle keys and equality are
 * defined only here.
 */
abstract class StartExpenseActions {

    companion object ActionFactory {
        /**
         * Carries no arguments, so the destination gets an empty bundle.
         */
        fun createDefaultAction(): NavDirections = ActionOnlyNavDirections(ViewIds.actionNavigoFormDefault)

        fun createCongratulationAction(
            expense: Expense, expenseInfo: ExpenseInfo, isValidated: Boolean
        ): NavDirections = StartExpenseCongratulationAction(expense, expenseInfo, isValidated)

        fun createErrorAction(exception: ApiErrorException?): NavDirections =
            StartExpenseNavigoErrorAction(exception)

        // The factory as the Navigo form reaches it
        val factory: ActionFactory
            get() = this
    }

    private class StartExpenseCongratulationAction(
        private val expense: Expense,
        private val expenseInfo: ExpenseInfo,
        private val isValidated: Boolean,
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.actionStartExpenseCongratulationFromNavigo

        /**
         * Builds a new Bundle on every read, so changes to a returned bundle never reach later
         * reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isValidated", isValidated)
            // The check looks at the declared class, not the instance, so every read takes the
            // same branch and the cast that follows cannot fail for a non-null value.
            if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
                result.putParcelable("expense", expense as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                result.putSerializable("expense", expense as Serializable)
            } else {
                // The check depends only on the class, so this throws on every read of arguments,
                // whatever the values.
                throw UnsupportedOperationException(
                    Expense::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                result.putParcelable("expenseInfo", expenseInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                result.putSerializable("expenseInfo", expenseInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ExpenseInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * Compares all three fields, matching hashCode, so equal actions always hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartExpenseCongratulationAction) return false

            if (expense != other.expense) return false
            if (expenseInfo != other.expenseInfo) return false
            if (isValidated != other.isValidated) return false

            return true
        }

        override fun hashCode(): Int {
            // Worked example: expense hash 1 and expenseInfo hash 2 give 31·1+2=33; with
            // isValidated true (Boolean hash 1231) the result is 31·33+1231=2254.
            var result = expense.hashCode()
            result = 31 * result + expenseInfo.hashCode()
            result = 31 * result + isValidated.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionStartExpenseCongratulationFromNavigo(expense=$expense, expenseInfo=$expenseInfo, isValidated=$isValidated)"
        }
    }

    private class StartExpenseNavigoErrorAction(
        private val exception: ApiErrorException?,
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.actionStartExpenseNavigoError

        override val arguments: Bundle get() {
            val result = Bundle()
            // Unlike the congratulation action, nothing is thrown here: if the class is neither
            // Parcelable nor Serializable, the bundle comes back without an exception key.
            if (Parcelable::class.java.isAssignableFrom(ApiErrorException::class.java)) {
                // The nullable cast lets a null exception be stored under the key instead of
                // failing.
                result.putParcelable("exception", exception as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApiErrorException::class.java)) {
                result.putSerializable("exception", exception)
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartExpenseNavigoErrorAction) return false

            if (exception != other.exception) return false

            return true
        }

        /**
         * A null exception hashes to 0, so all error actions without an exception share that hash.
         */
        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "ActionStartExpenseNavigoError(exception=$exception)"
    }

}
