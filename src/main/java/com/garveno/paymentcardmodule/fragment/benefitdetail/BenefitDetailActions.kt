/*
 * Builds the navigation actions that leave the benefit detail screen, each as a NavDirections that
 * pairs a fixed action id with an argument Bundle. Screens call the companion factories, which
 * pass their parameters to a private data class and return it typed only as NavDirections. Each
 * class builds a new Bundle every time `arguments` is read. Model objects go in as Parcelable if
 * their class implements it, otherwise as Serializable. If it is neither, a non-null field throws
 * UnsupportedOperationException at that read, while a nullable field is left out of the bundle
 * without any error.
 */
package com.garveno.paymentcardmodule.fragment.benefitdetail

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import com.garveno.paymentcardmodule.R
import com.garveno.paymentcardmodule.fragment.reimbursement.ReimbursementInfoEntryPointEnum

import java.io.Serializable

/**
 * Scope that holds the factories and the action classes; the nested classes implement
 * NavDirections but do not extend this sealed class, so callers can only obtain them through the
 * companion.
 */
sealed class BenefitDetailActions {
    /**
     * Each factory forwards its parameters unchanged and does not check them, so a model class
     * that can't be put in a Bundle fails only later, when the returned action's `arguments` is
     * read.
     */
    companion object {
        // The name the screens reach these factories by.
        val factory get() = this

        /**
         * Requires a non-null benefit; the resulting action throws when its arguments are read if
         * EmployeeBenefit is neither Parcelable nor Serializable.
         */
        fun createDiscoverBenefitFragment(
                employeeBenefit: EmployeeBenefit
        ): NavDirections =
                BenefitDetailActions.DiscoverBenefitFragmentAction(employeeBenefit)

        /**
         * The wallet order goes into the bundle under "employeeWalletOrder" with the same
         * Parcelable-then-Serializable choice and the same throw.
         */
        fun createWalletOrderOperationInfo(
                employeeWalletOrder: EmployeeWalletOrder
        ): NavDirections =
                BenefitDetailActions.WalletOrderOperationInfoAction(employeeWalletOrder)

        /**
         * Only id is required. For example, createTransactionDetail("t1") gives need_fetch=false,
         * is_pending_transaction=false, hasSEPA=false and id="t1". It also gives null entries for
         * "benefit" and "transaction" when those classes are Parcelable or Serializable; otherwise
         * those keys are absent.
         */
        fun createTransactionDetail(
                id: String,
                needFetch: Boolean = false,
                benefit: EmployeeBenefit? = null,
                transaction: Transaction? = null,
                isPendingTransaction: Boolean = false,
                hasSEPA: Boolean = false
        ): NavDirections =
                BenefitDetailActions.TransactionDetailAction(
                        id,
                        needFetch,
                        benefit,
                        transaction,
                        isPendingTransaction,
                        hasSEPA)

        /**
         * Accepts a null benefit; the dialog then receives a null "employeeBenefit" entry rather
         * than an error.
         */
        fun createBenefitPausedDialog(
                benefit: EmployeeBenefit?
        ): NavDirections =
                BenefitDetailActions.BenefitPausedDialogAction(benefit)

        /**
         * Same argument shape as createBenefitPausedDialog; only the action id differs, so the two
         * lead to different graph actions.
         */
        fun createExpenseBenefitPausedDialog(
                benefit: EmployeeBenefit?
        ): NavDirections =
                BenefitDetailActions.ExpenseBenefitPausedDialogAction(benefit)

        /**
         * Only id is required. For example, createExpenseDetail("e1") gives id="e1" and a null
         * employeeId. It also gives null benefit, expense and paymentMethodSEPA entries when those
         * classes can be put in a Bundle.
         */
        fun createExpenseDetail(
                id: String,
                benefit: EmployeeBenefit? = null,
                employeeId: String? = null,
                expense: Expense? = null,
                paymentMethodSEPA: PaymentMethodSEPA? = null
        ): NavDirections =
                BenefitDetailActions.ExpenseDetailAction(
                        id,
                        benefit,
                        employeeId,
                        expense,
                        paymentMethodSEPA)

        /**
         * Both arguments are non-null here, unlike in createExpenseDetail, and the action throws
         * when read if EmployeeBenefit can't be put in a Bundle.
         */
        fun createAddExpenseForBenefit(
                employeeId: String,
                employeeBenefit: EmployeeBenefit
        ): NavDirections =
                BenefitDetailActions.AddExpenseForBenefitAction(employeeId, employeeBenefit)

        /**
         * Every parameter has a default, so createRefundDetail() with no arguments is a valid
         * call; id still always ends up under the "id" key.
         */
        fun createRefundDetail(
                benefit: EmployeeBenefit? = null,
                employeeId: String? = null,
                refund: Refund? = null,
                id: String = ""
        ): NavDirections =
                BenefitDetailActions.RefundDetailAction(benefit, employeeId, refund, id)

        /**
         * Passes two plain strings, so the resulting action never throws while building its
         * bundle.
         */
        fun createBalanceInfo(
                employeeBenefitId: String,
                balanceId: String
        ): NavDirections =
                BenefitDetailActions.BalanceInfoAction(employeeBenefitId, balanceId)

        /**
         * All three arguments are required and non-null; both employeeBenefit and entryPoint must
         * be Parcelable or Serializable or reading arguments throws.
         */
        fun createReimbursementInfo(
                employeeId: String,
                employeeBenefit: EmployeeBenefit,
                entryPoint: ReimbursementInfoEntryPointEnum
        ): NavDirections =
                BenefitDetailActions.ReimbursementInfoAction(employeeId, employeeBenefit, entryPoint)
    }

    /**
     * Being a data class, two instances with equal benefits compare equal; equality relies on
     * EmployeeBenefit.equals.
     */
    private data class DiscoverBenefitFragmentAction(
            private val employeeBenefit: EmployeeBenefit
    ) : NavDirections {

        /**
         * Resolved against the navigation graph when navigating; the destination reads the bundle
         * below by its key names.
         */
        override val actionId: Int = R.id.action_start_discover_benefit_fragment

        /**
         * A getter rather than a stored value, so each read builds and returns a separate Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {

                // The check uses the declared class, not the runtime object, so the cast below
                // cannot fail. Parcelable is tested first, so a class that implements both
                // interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("employeeBenefit", this@DiscoverBenefitFragmentAction.employeeBenefit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("employeeBenefit", this@DiscoverBenefitFragmentAction.employeeBenefit as Serializable)
                } else {
                    // Thrown from the getter, so it surfaces at navigation time rather than when
                    // the action is created.
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        /**
         * Replaces the data class default so that logs show the action name; private fields still
         * appear in the text.
         */
        override fun toString() =
                "ActionStartDiscoverBenefitFragment(employeeBenefit=$employeeBenefit)"
    }

    /**
     * Carries one required wallet order; equality and hashing follow EmployeeWalletOrder.
     */
    private data class WalletOrderOperationInfoAction(
            private val employeeWalletOrder: EmployeeWalletOrder
    ) : NavDirections {

        /**
         * Fixed per class; every instance of this action targets the same graph action.
         */
        override val actionId: Int = R.id.action_start_wallet_order_operation_info_from_benefit_detail

        override val arguments: Bundle
            get() = Bundle().apply {

                // Non-null field, so the final else throws instead of skipping the key.
                if (Parcelable::class.java.isAssignableFrom(EmployeeWalletOrder::class.java)) {
                    putParcelable("employeeWalletOrder", this@WalletOrderOperationInfoAction.employeeWalletOrder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeWalletOrder::class.java)) {
                    putSerializable("employeeWalletOrder", this@WalletOrderOperationInfoAction.employeeWalletOrder as Serializable)
                } else {
                    throw UnsupportedOperationException(EmployeeWalletOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString() =
                "ActionStartWalletOrderOperationInfoFromBenefitDetail(employeeWalletOrder=$employeeWalletOrder)"
    }

    /**
     * Six fields, of which only benefit and transaction are nullable; the remaining ones are
     * always written.
     */
    private data class TransactionDetailAction(
            private val id: String,
            private val needFetch: Boolean,
            private val benefit: EmployeeBenefit?,
            private val transaction: Transaction?,
            private val isPendingTransaction: Boolean,
            private val hasSEPA: Boolean
    ) : NavDirections {

        /**
         * Same graph action for every instance, whatever the flags.
         */
        override val actionId: Int = R.id.action_start_transaction_detail_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Keys here mix styles: "need_fetch" and "is_pending_transaction" use underscores
                // while "hasSEPA" does not; the destination must read these exact strings.
                putBoolean("need_fetch", this@TransactionDetailAction.needFetch)
                // No else branch: for this nullable field, a class that is neither Parcelable nor
                // Serializable is simply left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    // A null benefit casts to a null Parcelable, so the key is present with a null
                    // value.
                    putParcelable("benefit", this@TransactionDetailAction.benefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("benefit", this@TransactionDetailAction.benefit as Serializable?)
                }
                // The transaction gets the same handling as benefit, under the key "transaction".
                if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
                    putParcelable("transaction", this@TransactionDetailAction.transaction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
                    putSerializable("transaction", this@TransactionDetailAction.transaction as Serializable?)
                }
                // The id is always written, including an empty string.
                putString("id", this@TransactionDetailAction.id)
                putBoolean("is_pending_transaction", this@TransactionDetailAction.isPendingTransaction)
                putBoolean("hasSEPA", this@TransactionDetailAction.hasSEPA)
            }

        override fun toString() =
                "ActionStartTransactionDetailFragment(id=$id, needFetch=$needFetch, benefit=$benefit" +
                        ", transaction=$transaction, isPendingTransaction=$isPendingTransaction, hasSEPA=$hasSEPA)"
    }

    /**
     * The field is called employeeBenefit while the factory parameter is benefit; the bundle key
     * follows the field name.
     */
    private data class BenefitPausedDialogAction(
            private val employeeBenefit: EmployeeBenefit?
    ) : NavDirections {

        /**
         * Shares its argument shape with ExpenseBenefitPausedDialogAction but uses a different
         * action id.
         */
        override val actionId: Int = R.id.action_start_benefit_paused_dialog

        override val arguments: Bundle
            get() = Bundle().apply {

                // Nullable field with no else branch, so this getter never throws.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("employeeBenefit", this@BenefitPausedDialogAction.employeeBenefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("employeeBenefit", this@BenefitPausedDialogAction.employeeBenefit as Serializable?)
                }
            }

        override fun toString() =
                "ActionStartBenefitPausedDialog(employeeBenefit=$employeeBenefit)"
    }

    /**
     * Same fields and bundle as BenefitPausedDialogAction; only actionId and toString differ.
     */
    private data class ExpenseBenefitPausedDialogAction(
            private val employeeBenefit: EmployeeBenefit?
    ) : NavDirections {

        override val actionId: Int = R.id.action_start_expense_benefit_paused_dialog_from_benefit_details

        override val arguments: Bundle
            get() = Bundle().apply {

                // A null employeeBenefit is stored as a null "employeeBenefit" entry.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("employeeBenefit", this@ExpenseBenefitPausedDialogAction.employeeBenefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("employeeBenefit", this@ExpenseBenefitPausedDialogAction.employeeBenefit as Serializable?)
                }
            }

        override fun toString() =
                "ActionStartExpenseBenefitPausedDialogFromBenefitDetails(employeeBenefit=$employeeBenefit)"
    }

    /**
     * The id is non-null, and every other field may be null.
     */
    private data class ExpenseDetailAction(
            private val id: String,
            private val benefit: EmployeeBenefit?,
            private val employeeId: String?,
            private val expense: Expense?,
            private val paymentMethodSEPA: PaymentMethodSEPA?

    ) : NavDirections {

        override val actionId: Int = R.id.action_start_expense_detail_fragment

        override val arguments: Bundle
            get() = Bundle().apply {

                // The benefit is written only if EmployeeBenefit is Parcelable or Serializable,
                // otherwise it is skipped.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("benefit", this@ExpenseDetailAction.benefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("benefit", this@ExpenseDetailAction.benefit as Serializable?)
                }
                // putString takes a nullable value, so a null employeeId is stored as a null
                // entry.
                putString("employeeId", this@ExpenseDetailAction.employeeId)

                if (Parcelable::class.java.isAssignableFrom(Expense::class.java)) {
                    putParcelable("expense", this@ExpenseDetailAction.expense as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Expense::class.java)) {
                    putSerializable("expense", this@ExpenseDetailAction.expense as Serializable?)
                }

                putString("id", this@ExpenseDetailAction.id)

                // The SEPA payment method follows the same optional Parcelable-then-Serializable
                // choice; with neither, the key is absent.
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodSEPA::class.java)) {
                    putParcelable("paymentMethodSEPA", this@ExpenseDetailAction.paymentMethodSEPA as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSEPA::class.java)) {
                    putSerializable("paymentMethodSEPA", this@ExpenseDetailAction.paymentMethodSEPA as Serializable?)
                }
            }

        override fun toString() =
                "ActionStartExpenseDetailFragment(id=$id, benefit=$benefit, employeeId=$employeeId, expense=$expense" +
                        ", paymentMethodSEPA=$paymentMethodSEPA)"
    }

    /**
     * Both fields are required; the employee id is always written, and the benefit throws if it
     * can't be stored.
     */
    private data class AddExpenseForBenefitAction(
            private val employeeId: String,
            private val employeeBenefit: EmployeeBenefit
    ) : NavDirections {

        override val actionId: Int = R.id.action_start_add_expense_for_benefit

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("employeeId", this@AddExpenseForBenefitAction.employeeId)

                // The employeeId key is written before this branch, but a throw here discards the
                // whole bundle.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("employeeBenefit", this@AddExpenseForBenefitAction.employeeBenefit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("employeeBenefit", this@AddExpenseForBenefitAction.employeeBenefit as Serializable)
                } else {
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString() =
                "ActionStartAddExpenseForBenefit(employeeId=$employeeId, employeeBenefit=$employeeBenefit)"
    }

    /**
     * The id is non-null and defaults to an empty string in the factory; the others are nullable.
     */
    private data class RefundDetailAction(
            private val benefit: EmployeeBenefit?,
            private val employeeId: String?,
            private val refund: Refund?,
            private val id: String

    ) : NavDirections {

        override val actionId: Int = R.id.action_start_refund_detail_fragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // A nullable benefit, stored under "benefit" when possible and skipped otherwise.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("benefit", this@RefundDetailAction.benefit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("benefit", this@RefundDetailAction.benefit as Serializable?)
                }
                putString("employeeId", this@RefundDetailAction.employeeId)

                // The refund has the same optional handling under the key "refund".
                if (Parcelable::class.java.isAssignableFrom(Refund::class.java)) {
                    putParcelable("refund", this@RefundDetailAction.refund as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Refund::class.java)) {
                    putSerializable("refund", this@RefundDetailAction.refund as Serializable?)
                }

                putString("id", this@RefundDetailAction.id)
            }

        override fun toString() =
                "ActionStartRefundDetailFragment(benefit=$benefit, employeeId=$employeeId, refund=$refund, id=$id)"
    }

    /**
     * Holds only string ids, so the destination must load any data itself.
     */
    private data class BalanceInfoAction(
            private val employeeBenefitId: String,
            private val balanceId: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_start_balance_info

        /**
         * No type checks are needed for strings; both keys are always present.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("employeeBenefitId", this@BalanceInfoAction.employeeBenefitId)
                putString("balanceId", this@BalanceInfoAction.balanceId)
            }

        override fun toString() =
                "ActionStartBalanceInfo(employeeBenefitId=$employeeBenefitId, balanceId=$balanceId)"
    }

    /**
     * The only action that carries a ReimbursementInfoEntryPointEnum value.
     */
    private data class ReimbursementInfoAction(
            private val employeeId: String,
            private val employeeBenefit: EmployeeBenefit,
            private val entryPoint: ReimbursementInfoEntryPointEnum
    ) : NavDirections {

        override val actionId: Int = R.id.action_start_reimbursement_info_from_benefit_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("employeeId", this@ReimbursementInfoAction.employeeId)

                // The benefit is required, so an unsupported class throws here before entryPoint
                // is written.
                if (Parcelable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putParcelable("employeeBenefit", this@ReimbursementInfoAction.employeeBenefit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmployeeBenefit::class.java)) {
                    putSerializable("employeeBenefit", this@ReimbursementInfoAction.employeeBenefit as Serializable)
                } else {
                    throw UnsupportedOperationException(EmployeeBenefit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If ReimbursementInfoEntryPointEnum is a Kotlin enum, java.lang.Enum already
                // implements Serializable, so the Serializable branch is taken unless the type
                // also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ReimbursementInfoEntryPointEnum::class.java)) {
                    putParcelable("entryPoint", this@ReimbursementInfoAction.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReimbursementInfoEntryPointEnum::class.java)) {
                    putSerializable("entryPoint", this@ReimbursementInfoAction.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException(ReimbursementInfoEntryPointEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

        override fun toString() =
                "ActionStartReimbursementInfoFromBenefitDetail(employeeId=$employeeId, employeeBenefit=$employeeBenefit" +
                        ", entryPoint=$entryPoint)"
    }
}
