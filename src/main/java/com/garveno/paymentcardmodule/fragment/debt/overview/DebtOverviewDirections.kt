/*
 * Builds the navigation directions for the two destinations reachable from the debt overview
 * screen. Each companion factory method wraps its arguments in a private NavDirections data class.
 * The navigation controller then reads actionId and arguments from it, and arguments packs the
 * values into a new Bundle under fixed keys on every read. The private constructor means callers
 * reach these classes only through the companion methods.
 */
package com.garveno.paymentcardmodule.fragment.debt.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.backendlibrary.models.daldevel.Charge
import com.garveno.paymentcardaccountmodule.fragment.add.multi.AddingPaymentParams
import java.io.Serializable
import ResIds.ViewIds

class DebtOverviewDirections private constructor() {
    private data class ActionOpenCreditCardProcess(
        val isFromReimbursementPopup: Boolean,
        val isFromDebt: Boolean,
        val addingPaymentParams: AddingPaymentParams?,
    ) : NavDirections {
        override val actionId: Int = ViewIds.openCreditCardProcess

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_from_reimbursement_popup", this.isFromReimbursementPopup)
                result.putBoolean("is_from_debt", this.isFromDebt)
                // The type check chooses putParcelable or putSerializable by what
                // AddingPaymentParams implements. If it implements neither, the key is omitted and
                // the Bundle holds only the two booleans. A null addingPaymentParams is stored as
                // a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(AddingPaymentParams::class.java)) {
                    result.putParcelable("adding_payment_params", this.addingPaymentParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddingPaymentParams::class.java)) {
                    result.putSerializable("adding_payment_params", this.addingPaymentParams as Serializable?)
                }
                return result
            }
    }

    private data class ActionOpenDebtTransaction(
        val charges: Array<Charge>,
        val employeeId: String,
    ) : NavDirections {
        override val actionId: Int = ViewIds.openDebtTransaction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Passing Array<Charge> to putParcelableArray compiles only because Charge is
                // Parcelable, so the receiving screen reads it back as a Parcelable array.
                result.putParcelableArray("charges", this.charges)
                result.putString("employeeId", this.employeeId)
                return result
            }
    }

    companion object {
        /**
         * With the defaults, a call with no arguments yields both flags false and no payment
         * params.
         */
        fun openCreditCardProcess(
            isFromReimbursementPopup: Boolean = false,
            isFromDebt: Boolean = false,
            addingPaymentParams: AddingPaymentParams? = null,
        ): NavDirections =
            ActionOpenCreditCardProcess(isFromReimbursementPopup, isFromDebt, addingPaymentParams)

        fun openDebtTransaction(charges: Array<Charge>, employeeId: String): NavDirections =
            ActionOpenDebtTransaction(charges, employeeId)
    }
}
