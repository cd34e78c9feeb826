/*
 * Builds the Jetpack Navigation directions for leaving the transaction detail screen. Callers use
 * the companion factory methods, which return private NavDirections classes that cannot be created
 * outside this class. Each direction pairs an actionId from the module resources with an arguments
 * getter. That getter copies the constructor values into a new Bundle under fixed string keys,
 * which must match the argument names the destination declares. A new Bundle is built on every
 * read of arguments, and no state is shared between directions.
 */
package com.garveno.paymentcardmodule.fragment.transactiondetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.paymentcardmodule.R
import com.garveno.paymentcardmodule.fragment.expense.ExpenseInfo
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum
import java.io.Serializable

internal abstract class TransactionDetailActions {

    companion object Factory {

        /**
         * Action-only directions carry an empty argument set, so the destination must not require
         * any arguments.
         */
        fun createSimpleAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.simple_action)
        }

        fun createCancelAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.cancel_action)
        }

        /**
         * isExpenseComplete is false when omitted. Because the returned object is a data class,
         * two calls with equal values give equal directions.
         */
        fun createJustifyUpload(
            expenseInfo: ExpenseInfo,
            employeeId: String,
            expenseId: String,
            isExpenseComplete: Boolean = false,
        ): NavDirections {
            return ActionStartJustifyUpload(expenseInfo, employeeId, expenseId, isExpenseComplete)
        }

        fun createProofVat(
            expenseInfo: ExpenseInfo,
            employeeId: String,
            expenseId: String,
            isExpenseComplete: Boolean = false,
        ): NavDirections {
            return ActionStartProofVat(expenseInfo, employeeId, expenseId, isExpenseComplete)
        }

        /**
         * The transaction is kept by reference and is only written into a Bundle when navigation
         * reads arguments.
         */
        fun createRecompute(transaction: Transaction): NavDirections {
            return ActionStartRecompute(transaction)
        }

        fun createReimbursementInfoFromRecompute(
            employeeId: String,
            employeeBenefit: EmployeeBenefit,
            entryPoint: ReimbursementInfoEntryPointEnum,
        ): NavDirections {
            return ActionStartReimbursementInfoFromRecompute(employeeId, employeeBenefit, entryPoint)
        }
    }

    /**
     * Holds the four values until navigation asks for arguments. Only the companion factory can
     * construct it.
     */
    private data class ActionStartJustifyUpload(
        val expenseInfo: ExpenseInfo,
        val employeeId: String,
        val expenseId: String,
        val isExpenseComplete: Boolean,
    ) : NavDirections {
        override val actionId = R.id.action_start_justify_upload

        @Suppress("CascadeIf")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the declared class, not the runtime instance, and Parcelable
                // is tried first. So if ExpenseInfo implements both interfaces it is stored as
                // Parcelable. If it implements neither, the exception is thrown when arguments is
                // read, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    result.putParcelable("expenseInfo", expenseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    result.putSerializable("expenseInfo", expenseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These keys must exactly match the argument names in the target destination, or
                // it will not find the values.
                result.putString("employeeId", employeeId)
                result.putString("expenseId", expenseId)
                result.putBoolean("isExpenseComplete", isExpenseComplete)
                return result
            }
    }

    /**
     * Packs the same four keys in the same way as ActionStartJustifyUpload. Only the actionId
     * differs, so the two destinations can read one argument layout.
     */
    private data class ActionStartProofVat(
        val expenseInfo: ExpenseInfo,
        val employeeId: String,
        val expenseId: String,
        val isExpenseComplete: Boolean,
    ) : NavDirections {
        override val actionId = R.id.action_start_proof_vat

        @Suppress("CascadeIf")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    result.putParcelable("expenseInfo", expenseInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ExpenseInfo::class.java)) {
                    result.putSerializable("expenseInfo", expenseInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(ExpenseInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("employeeId", employeeId)
                result.putString("expenseId", expenseId)
                result.putBoolean("isExpenseComplete", isExpenseComplete)
                return result
            }
    }

    private data class ActionStartRecompute(
        val transaction: Transaction,
    ) : NavDirections {
        override val actionId = R.id.action_start_recompute

        @Suppress("CascadeIf")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The stored value is found under the key "transaction", and the class check
                // follows the same Parcelable-then-Serializable order.
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
                    result.putParcelable("transaction", transaction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    result.putSerializable("transaction", transaction as Serializable)
                } else {
                    throw UnsupportedOperationException(Transaction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Unlike the other directions, it puts the plain string first and then the two typed values.
     * Bundle keys are independent, so this order does not affect what the destination reads.
     */
    private data class ActionStartReimbursementInfoFromRecompute(
        val employeeId: String,
        val employeeBenefit: EmployeeBenefit,
        val entryPoint: ReimbursementInfoEntryPointEnum,
    ) : NavDirections {
        override val actionId = R.id.action_start_reimbursement_info_from_recompute

        @Suppress("CascadeIf")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("employeeId", employeeId)
                // The benefit is stored as Parcelable if its class implements it. Otherwise it is
                // stored as Serializable, and if it implements neither, the getter throws.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    result.putParcelable("employeeBenefit", employeeBenefit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    result.putSerializable("employeeBenefit", employeeBenefit as Serializable)
                } else {
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Every Kotlin enum extends java.lang.Enum, which implements Serializable. So
                // unless the enum also implements Parcelable, the second branch stores it, and
                // that call needs no cast.
                if (Parcelable::class.java.isAssignableFrom(ReimbursementInfoEntryPointEnum::class.java)) {
                    result.putParcelable("entryPoint", entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReimbursementInfoEntryPointEnum::class.java)) {
                    result.putSerializable("entryPoint", entryPoint)
                } else {
                    throw UnsupportedOperationException(ReimbursementInfoEntryPointEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
