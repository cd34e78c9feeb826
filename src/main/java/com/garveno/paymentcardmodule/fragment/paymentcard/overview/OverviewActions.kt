/*
 * Builds Navigation component directions for leaving the payment card overview: four private
 * NavDirections data classes hold typed fields and pack them into a Bundle, and companion
 * functions construct them with defaults for the optional values. OverviewFactory offers the same
 * functions under the overview's argument names and forwards every call to the companion. Each
 * Bundle is rebuilt from the fields whenever arguments is read, and whether a model goes in as
 * Parcelable or Serializable is decided by class checks at that moment.
 */
package com.garveno.paymentcardmodule.fragment.paymentcard.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.paymentcardmodule.R
import java.io.Serializable

abstract class OverviewActions {

    /**
     * Directions to the expense detail destination; as a data class, two instances with equal
     * fields compare equal.
     */
    private data class ActionStartExpenseDetailFragment(
        val id: String,
        val benefit: EmployeeBenefit?,
        val employeeId: String?,
        val expense: Expense?,
        val paymentMethodSEPA: PaymentMethodSEPA?,
    ): NavDirections {
        override val actionId: Int = R.id.action_global_expense_detail

        /**
         * A new Bundle is built on every read, and its keys must match the argument names the
         * destination reads, so renaming one breaks that lookup.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Class checks decide how each model is stored: Parcelable wins if the type is
                // both, and if it is neither the key is left out of the Bundle entirely. A null
                // benefit is still written, as a null value under its key.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("benefit", this@ActionStartExpenseDetailFragment.benefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("benefit", this@ActionStartExpenseDetailFragment.benefit as Serializable?)
                }
                putString("employeeId", this@ActionStartExpenseDetailFragment.employeeId)
                if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("expense", this@ActionStartExpenseDetailFragment.expense as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    putSerializable("expense", this@ActionStartExpenseDetailFragment.expense as Serializable?)
                }
                // id is a non-null constructor parameter, so this key always carries a real
                // string.
                putString("id", this@ActionStartExpenseDetailFragment.id)
                // paymentMethodSEPA follows the same rule; the overview factory never sets it, so
                // from that path it is stored as null.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodSEPA::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("paymentMethodSEPA", this@ActionStartExpenseDetailFragment.paymentMethodSEPA as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSEPA::class.java)) {
                    putSerializable("paymentMethodSEPA", this@ActionStartExpenseDetailFragment.paymentMethodSEPA as Serializable?)
                }
            }
    }

    /**
     * Directions to refund detail; the constructor order (benefit, employeeId, refund, id) differs
     * from the expense directions, so positional calls must follow it.
     */
    private data class ActionStartRefundDetailFragment(
        val benefit: EmployeeBenefit?,
        val employeeId: String?,
        val refund: Refund?,
        val id: String,
    ): NavDirections {
        override val actionId: Int = R.id.action_global_refund_detail

        /**
         * Same packing rules as the expense Bundle: class-checked models under benefit and refund,
         * plain strings for employeeId and id.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("benefit", this@ActionStartRefundDetailFragment.benefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("benefit", this@ActionStartRefundDetailFragment.benefit as Serializable?)
                }
                putString("employeeId", this@ActionStartRefundDetailFragment.employeeId)
                if (Parcelable::class.java.isAssignableFrom(Refund::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("refund", this@ActionStartRefundDetailFragment.refund as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Refund::class.java)) {
                    putSerializable("refund", this@ActionStartRefundDetailFragment.refund as Serializable?)
                }
                putString("id", this@ActionStartRefundDetailFragment.id)
            }
    }

    /**
     * Directions to transaction detail; besides the models it carries three flags, which are
     * stored as booleans and so are always present in the Bundle.
     */
    private data class ActionStartTransactionDetailFragment(
        val id: String,
        val needFetch: Boolean,
        val benefit: EmployeeBenefit?,
        val transaction: Transaction?,
        val isPendingTransaction: Boolean,
        val hasSEPA: Boolean,
    ): NavDirections {
        override val actionId: Int = R.id.action_global_transaction_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                // The flag keys need_fetch and is_pending_transaction are snake_case while hasSEPA
                // is camelCase; each must match exactly what the destination reads.
                putBoolean("need_fetch", this@ActionStartTransactionDetailFragment.needFetch)
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("benefit", this@ActionStartTransactionDetailFragment.benefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("benefit", this@ActionStartTransactionDetailFragment.benefit as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("transaction", this@ActionStartTransactionDetailFragment.transaction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    putSerializable("transaction", this@ActionStartTransactionDetailFragment.transaction as Serializable?)
                }
                putString("id", this@ActionStartTransactionDetailFragment.id)
                putBoolean("is_pending_transaction", this@ActionStartTransactionDetailFragment.isPendingTransaction)
                putBoolean("hasSEPA", this@ActionStartTransactionDetailFragment.hasSEPA)
            }
    }

    /**
     * Wallet order directions take a non-null order and use their own action id rather than one of
     * the global detail actions.
     */
    private data class ActionStartWalletOrderOperationInfoFromOverview(val employeeWalletOrder: EmployeeWalletOrder): NavDirections {
        override val actionId: Int = R.id.action_paymentCardManagerFragment_to_walletOrderInfoFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Unlike the other Bundles, a model type that is neither Parcelable nor
                // Serializable is not skipped here: reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(EmployeeWalletOrder::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    putParcelable("employeeWalletOrder", this@ActionStartWalletOrderOperationInfoFromOverview.employeeWalletOrder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeWalletOrder::class.java)) {
                    putSerializable("employeeWalletOrder", this@ActionStartWalletOrderOperationInfoFromOverview.employeeWalletOrder as Serializable)
                } else {
                    throw UnsupportedOperationException(EmployeeWalletOrder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        /**
         * Returns the OverviewFactory object itself, so OverviewActions.factory.createX() and
         * OverviewFactory.createX() reach the same code.
         */
        val factory get() = OverviewFactory

        /**
         * Only id is required; each omitted optional is null and ends up stored as null, or left
         * out per the class checks, in the Bundle.
         */
        fun createExpenseDetailAction(
            id: String,
            benefit: EmployeeBenefit? = null,
            employeeId: String? = null,
            expense: Expense? = null,
            paymentMethodSEPA: PaymentMethodSEPA? = null,
        ): NavDirections {
            return ActionStartExpenseDetailFragment(id, benefit, employeeId, expense, paymentMethodSEPA)
        }

         /**
          * Argument-free directions through the payment card manager global action; the resulting
          * Bundle is empty.
          */
         fun createSimpleAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_paymentCardManagerFragment)
        }

        /**
         * Same as createSimpleAction but uses the order wallet global action.
         */
        fun createAlternateSimpleAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_global_paymentCardOrderWalletFragment)
        }

        /**
         * Every parameter has a default, so a call with no arguments is valid and yields
         * directions whose only non-null value is the default id.
         */
        fun createRefundDetailAction(
            benefit: EmployeeBenefit? = null,
            employeeId: String? = null,
            refund: Refund? = null,
            id: String = "",
        ): NavDirections {
            return ActionStartRefundDetailFragment(benefit, employeeId, refund, id)
        }

        /**
         * Only id is required and the three flags default to false, so
         * createTransactionDetailAction("42") packs need_fetch=false,
         * is_pending_transaction=false, hasSEPA=false, id="42" and null benefit and transaction.
         */
        fun createTransactionDetailAction(
            id: String,
            needFetch: Boolean = false,
            benefit: EmployeeBenefit? = null,
            transaction: Transaction? = null,
            isPendingTransaction: Boolean = false,
            hasSEPA: Boolean = false,
        ): NavDirections {
            return ActionStartTransactionDetailFragment(id, needFetch, benefit, transaction, isPendingTransaction, hasSEPA)
        }

        /**
         * No defaults here: the order must be supplied, matching the non-null field.
         */
        fun createWalletOrderInfoAction(employeeWalletOrder: EmployeeWalletOrder): NavDirections {
            return ActionStartWalletOrderOperationInfoFromOverview(employeeWalletOrder)
        }
    }

    /**
     * The same directions under the argument names the overview screen passes.
     */
    object OverviewFactory {
        fun createSimpleAction(): NavDirections = OverviewActions.createSimpleAction()

        fun createAlternateSimpleAction(): NavDirections = OverviewActions.createAlternateSimpleAction()

        /**
         * Maps expense_id to id, benefitShort to benefit and employee_id to employeeId;
         * paymentMethodSEPA is not offered, so it stays null.
         */
        fun createExpenseDetailAction(
            expense_id: String,
            benefitShort: EmployeeBenefit? = null,
            employee_id: String? = null,
            expense: Expense? = null,
        ): NavDirections = OverviewActions.createExpenseDetailAction(expense_id, benefitShort, employee_id, expense)

        /**
         * Passes no id, so the refund directions get the companion's default id; callers cannot
         * set one through this factory.
         */
        fun createRefundDetailAction(
            benefitShort: EmployeeBenefit? = null,
            employee_id: String? = null,
            refund: Refund? = null,
        ): NavDirections = OverviewActions.createRefundDetailAction(benefitShort, employee_id, refund)

        /**
         * incomePayment, isThirdparty and isIncomeProof are the need-fetch, pending and SEPA
         * flags, in that order.
         */
        fun createTransactionDetailAction(
            transactionId: String,
            incomePayment: Boolean = false,
            benefitShort: EmployeeBenefit? = null,
            transaction: Transaction? = null,
            isThirdparty: Boolean = false,
            isIncomeProof: Boolean = false,
        ): NavDirections = OverviewActions.createTransactionDetailAction(
            transactionId, incomePayment, benefitShort, transaction, isThirdparty, isIncomeProof
        )

        /**
         * Straight pass-through; the wallet order is still required.
         */
        fun createWalletOrderInfoAction(employeeWalletOrder: EmployeeWalletOrder): NavDirections =
            OverviewActions.createWalletOrderInfoAction(employeeWalletOrder)
    }
}
